package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

import java.io.Serializable;
import java.util.List;

/**
 * Plain data holder for one episode. Primitive fields read 0 or false when never set, so a zero
 * id, count or time cannot be told apart from an absent one; only the boxed fields carry that
 * difference.
 */
@RpcKeep
public class Episode implements Serializable {
    /**
     * Changing this value makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 0L;

    @c("AdIndex")
    public long adIndex;

    @c("CategoryId")
    public long categoryId;

    @c("CategoryName")
    public String categoryName;

    @c("CellType")
    public long cellType;

    @c("ChannelId")
    public long channelId;

    @c("CoverImage")
    public String coverImage;

    /**
     * Shares the CoverImageV2 element type with posterImageV2s; either list may be null, not just
     * empty.
     */
    @c("CoverImageV2s")
    public List<CoverImageV2> coverImageV2s;

    @c("CreateTime")
    public long createTime;

    @c("Desc")
    public String desc;

    @c("DouyinResourceId")
    public String douyinResourceId;

    @c("DouyinSeqId")
    public long douyinSeqId;

    @c("DrawAd")
    public boolean drawAd;

    @c("Duration")
    public long duration;

    @c("EpisodeId")
    public long episodeId;

    @c("FavoriteState")
    public long favoriteState;

    @c("FavoriteTime")
    public long favoriteTime;

    @c("Height")
    public long height;

    @c("Index")
    public long index;

    /**
     * Boxed so null can mean no value, separate from a label of 0.
     */
    @c("LevelLabel")
    @Nullable
    public Long levelLabel;

    @c("LikeState")
    public long likeState;

    @c("LikeTime")
    public long likeTime;

    @c("LockAd")
    public long lockAd;

    @c("LockFree")
    public long lockFree;

    @c("LockIndex")
    public long lockIndex;

    @c("LockM")
    public long lockM;

    @c("LockN")
    public long lockN;

    @c("LockType")
    public String lockType;

    @c("PlayCount")
    public long playCount;

    @c("PlayList")
    public List<Shortplay> playList;

    @c("PlayListTag")
    public String playListTag;

    @c("PlayListTitle")
    public String playListTitle;

    @c("PlayUrl")
    public String playUrl;

    @c("PosterImageV2s")
    public List<CoverImageV2> posterImageV2s;

    @c("ProviderId")
    public long providerId;

    @c("SubType")
    public long subType;

    @c("Title")
    public String title;

    @c("Total")
    public long total;

    @c("Vid")
    public String vid;

    @c("VideoModel")
    public String videoModel;

    @c("Width")
    public long width;

    @c("FavoriteCount")
    public long favoriteCount;

    @c("LikeCount")
    public long likeCount;

    /**
     * Boxed like levelLabel; null and 0 are different states here and in douyinSeriesId.
     */
    @c("DouyinEpisodeId")
    @Nullable
    public Long douyinEpisodeId;

    @c("DouyinSeriesId")
    @Nullable
    public Long douyinSeriesId;

    @c("SourceNovelName")
    public String sourceNovelName;

    @c("SourceNovelAuthor")
    public String sourceNovelAuthor;

    /**
     * Three states: null, true or false. Unboxing into a boolean throws NullPointerException when
     * null.
     */
    @c("IsPotential")
    @Nullable
    public Boolean isPotential;

    @c("ShortplayId")
    public long shortplayId;

    @c("Status")
    public long status;

    @c("ShowStyle")
    public long showStyle;

    @c("NextRecommendShortplayId")
    public long nextRecommendShortplayId;

    @c("RankId")
    public long rankId;

    @c("TopTag")
    public String topTag;

    @c("ICPNumber")
    public String iCPNumber;

    @c("TtAlbumId")
    public String ttAlbumId;

    @c("TtEpisodeId")
    public String ttEpisodeId;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
