package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

import java.util.List;

/**
 * One short play, whose playList holds further Shortplay objects of the same type, so the
 * structure can nest.
 */
@RpcKeep
public class Shortplay implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @c("ShortplayId")
    public long shortplayId;
    @c("ChannelId")
    public long channelId;
    @c("Index")
    public long index;
    @c("PlayCount")
    public long playCount;
    @c("FavoriteCount")
    public long favoriteCount;
    @c("Status")
    public long status;
    @c("PlayListTag")
    public java.lang.String playListTag;
    @c("Title")
    public java.lang.String title;
    @c("Desc")
    public java.lang.String desc;
    @c("CoverImage")
    public java.lang.String coverImage;
    @c("CoverImageV2s")
    public java.util.List<CoverImageV2> coverImageV2s;
    @c("VideoModel")
    public String videoModel;
    @c("CreateTime")
    public long createTime;
    @c("PlayList")
    public List<Shortplay> playList;
    @c("PlayListTitle")
    public String playListTitle;
    @c("TopTag")
    public String topTag;
    @c("CategoryId")
    public long categoryId;
    @c("EpisodeId")
    public long episodeId;
    @c("LockIndex")
    public long lockIndex;
    @c("LockFree")
    public long lockFree;
    @c("LockAd")
    public long lockAd;
    @c("LockN")
    public long lockN;
    @c("LockM")
    public long lockM;
    @c("Duration")
    public long duration;
    @c("SourceNovelName")
    public String sourceNovelName;
    @c("SourceNovelAuthor")
    public String sourceNovelAuthor;
    @c("TtAlbumId")
    public String ttAlbumId;
    @c("TtEpisodeId")
    public String ttEpisodeId;
    /**
     * Unlike the primitive long fields above, which read as 0 when never set, these boxed fields
     * can be null, so unset and zero stay distinct.
     */
    @c("DouyinSeriesId")
    @Nullable
    public java.lang.Long douyinSeriesId;
    @c("LevelLabel")
    @Nullable
    public java.lang.Long levelLabel;
    @c("IsPotential")
    @Nullable
    public Boolean isPotential;
    @c("CategoryName")
    public String categoryName;
    @c("Total")
    public long total;
    @c("RankId")
    public long rankId;
    @c("ICPNumber")
    public String iCPNumber;
    @c("ProviderId")
    public long providerId;
    @c("DouyinResourceId")
    public String douyinResourceId;
    @c("ShowStyle")
    public long showStyle;
    @c("FavoriteTime")
    public long favoriteTime;
    @c("FavoriteState")
    public long favoriteState;
    @c("SubType")
    public long subType;
    /**
     * Every long field in this class defaults to 0, so a zero count or id cannot be told apart
     * from a missing one.
     */
    @c("CellType")
    public long cellType;

}
