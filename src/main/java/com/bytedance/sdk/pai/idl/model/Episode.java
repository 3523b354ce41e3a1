/*
 * Holds one episode record as Gson maps it from a JSON object with PascalCase keys, each named by
 * the @SerializedName on its field. Numeric and flag fields are primitives, so a key missing from
 * the JSON leaves them at 0 or false, which can't be told apart from a value sent as zero. The few
 * boxed fields marked @Nullable stay null instead. Nested lists hold CoverImageV2 and Shortplay
 * objects and stay null when their key is absent.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public class Episode implements Serializable {
    /**
     * Fixed stream id for Java serialization; changing it makes instances serialized under the old
     * id fail to deserialize.
     */
    private static final long serialVersionUID = 0L;

    @SerializedName("AdIndex")
    public long adIndex;

    @SerializedName("CategoryId")
    public long categoryId;

    @SerializedName("CategoryName")
    public String categoryName;

    @SerializedName("CellType")
    public long cellType;

    @SerializedName("ChannelId")
    public long channelId;

    @SerializedName("CoverImage")
    public String coverImage;

    /**
     * Same element type as posterImageV2s, so both image lists decode through one class.
     */
    @SerializedName("CoverImageV2s")
    public List<CoverImageV2> coverImageV2s;

    @SerializedName("CreateTime")
    public long createTime;

    @SerializedName("Desc")
    public String desc;

    @SerializedName("DouyinResourceId")
    public String douyinResourceId;

    @SerializedName("DouyinSeqId")
    public long douyinSeqId;

    @SerializedName("DrawAd")
    public boolean drawAd;

    @SerializedName("Duration")
    public long duration;

    @SerializedName("EpisodeId")
    public long episodeId;

    @SerializedName("FavoriteState")
    public long favoriteState;

    @SerializedName("FavoriteTime")
    public long favoriteTime;

    @SerializedName("Height")
    public long height;

    @SerializedName("Index")
    public long index;

    /**
     * Boxed so that an absent or null "LevelLabel" stays null rather than 0, which lets callers
     * tell a missing value from zero.
     */
    @SerializedName("LevelLabel")
    @Nullable
    public Long levelLabel;

    @SerializedName("LikeState")
    public long likeState;

    @SerializedName("LikeTime")
    public long likeTime;

    @SerializedName("LockAd")
    public long lockAd;

    @SerializedName("LockFree")
    public long lockFree;

    @SerializedName("LockIndex")
    public long lockIndex;

    @SerializedName("LockM")
    public long lockM;

    @SerializedName("LockN")
    public long lockN;

    @SerializedName("LockType")
    public String lockType;

    @SerializedName("PlayCount")
    public long playCount;

    /**
     * Each element is a full Shortplay decoded from the nested array; the list is null if the key
     * is missing and empty if the array is empty.
     */
    @SerializedName("PlayList")
    public List<Shortplay> playList;

    @SerializedName("PlayListTag")
    public String playListTag;

    @SerializedName("PlayListTitle")
    public String playListTitle;

    @SerializedName("PlayUrl")
    public String playUrl;

    @SerializedName("PosterImageV2s")
    public List<CoverImageV2> posterImageV2s;

    @SerializedName("ProviderId")
    public long providerId;

    @SerializedName("SubType")
    public long subType;

    @SerializedName("Title")
    public String title;

    @SerializedName("Total")
    public long total;

    @SerializedName("Vid")
    public String vid;

    @SerializedName("VideoModel")
    public String videoModel;

    @SerializedName("Width")
    public long width;

    @SerializedName("FavoriteCount")
    public long favoriteCount;

    @SerializedName("LikeCount")
    public long likeCount;

    @SerializedName("DouyinEpisodeId")
    @Nullable
    public Long douyinEpisodeId;

    @SerializedName("DouyinSeriesId")
    @Nullable
    public Long douyinSeriesId;

    @SerializedName("SourceNovelName")
    public String sourceNovelName;

    @SerializedName("SourceNovelAuthor")
    public String sourceNovelAuthor;

    /**
     * Boxed Boolean: null means the key was absent or null, which is distinct from an explicit
     * false.
     */
    @SerializedName("IsPotential")
    @Nullable
    public Boolean isPotential;

    @SerializedName("ShortplayId")
    public long shortplayId;

    @SerializedName("Status")
    public long status;

    @SerializedName("ShowStyle")
    public long showStyle;

    @SerializedName("NextRecommendShortplayId")
    public long nextRecommendShortplayId;

    @SerializedName("RankId")
    public long rankId;

    @SerializedName("TopTag")
    public String topTag;

    /**
     * The key is the all-caps "ICPNumber"; JSON keys match case-sensitively, so the annotation
     * must keep this exact spelling.
     */
    @SerializedName("ICPNumber")
    public String iCPNumber;

    @SerializedName("TtAlbumId")
    public String ttAlbumId;

    @SerializedName("TtEpisodeId")
    public String ttEpisodeId;

    /**
     * Static, so neither Gson nor Java serialization includes it in an instance's data.
     */
    private static Class fieldTypeClassRef = ModelFieldType.class;
}
