/*
 * Gson-mapped record for one short-play entry, with PascalCase JSON keys for counters, lock
 * values, source details, tags and display codes. It nests its own type through PlayList, so an
 * entry can carry a list of further Shortplay entries, and it holds CoverImageV2 entries beside
 * the plain CoverImage string. Plain long fields read as 0 when their key is absent.
 * DouyinSeriesId, LevelLabel and IsPotential are boxed and nullable, so for them an absent key
 * shows as null instead.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@RpcKeep
public class Shortplay implements java.io.Serializable {
    /**
     * The serialization version is pinned at 0, and changing it stops Java serialization from
     * reading instances written before the change.
     */
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = ModelFieldType.class;
    @SerializedName("ShortplayId")
    public long shortplayId;
    @SerializedName("ChannelId")
    public long channelId;
    @SerializedName("Index")
    public long index;
    @SerializedName("PlayCount")
    public long playCount;
    @SerializedName("FavoriteCount")
    public long favoriteCount;
    @SerializedName("Status")
    public long status;
    @SerializedName("PlayListTag")
    public java.lang.String playListTag;
    @SerializedName("Title")
    public java.lang.String title;
    @SerializedName("Desc")
    public java.lang.String desc;
    @SerializedName("CoverImage")
    public java.lang.String coverImage;
    @SerializedName("CoverImageV2s")
    public java.util.List<CoverImageV2> coverImageV2s;
    /**
     * Kept as a raw string, and this model does not parse any structure inside it.
     */
    @SerializedName("VideoModel")
    public String videoModel;
    @SerializedName("CreateTime")
    public long createTime;
    /**
     * Holds objects of this same type, so deserialization recurses, and an entry inside the list
     * may carry its own PlayList.
     */
    @SerializedName("PlayList")
    public List<Shortplay> playList;
    @SerializedName("PlayListTitle")
    public String playListTitle;
    @SerializedName("TopTag")
    public String topTag;
    @SerializedName("CategoryId")
    public long categoryId;
    @SerializedName("EpisodeId")
    public long episodeId;
    @SerializedName("LockIndex")
    public long lockIndex;
    @SerializedName("LockFree")
    public long lockFree;
    @SerializedName("LockAd")
    public long lockAd;
    @SerializedName("LockN")
    public long lockN;
    @SerializedName("LockM")
    public long lockM;
    @SerializedName("Duration")
    public long duration;
    @SerializedName("SourceNovelName")
    public String sourceNovelName;
    @SerializedName("SourceNovelAuthor")
    public String sourceNovelAuthor;
    @SerializedName("TtAlbumId")
    public String ttAlbumId;
    @SerializedName("TtEpisodeId")
    public String ttEpisodeId;
    /**
     * A boxed Long rather than a long, so a missing DouyinSeriesId stays null and can be told
     * apart from 0.
     */
    @SerializedName("DouyinSeriesId")
    @Nullable
    public java.lang.Long douyinSeriesId;
    @SerializedName("LevelLabel")
    @Nullable
    public java.lang.Long levelLabel;
    /**
     * A boxed Boolean, where null means the key was absent and is distinct from false.
     */
    @SerializedName("IsPotential")
    @Nullable
    public Boolean isPotential;
    @SerializedName("CategoryName")
    public String categoryName;
    @SerializedName("Total")
    public long total;
    @SerializedName("RankId")
    public long rankId;
    /**
     * The field name lowers only the first letter, giving iCPNumber, while the JSON key stays
     * ICPNumber.
     */
    @SerializedName("ICPNumber")
    public String iCPNumber;
    @SerializedName("ProviderId")
    public long providerId;
    @SerializedName("DouyinResourceId")
    public String douyinResourceId;
    @SerializedName("ShowStyle")
    public long showStyle;
    @SerializedName("FavoriteTime")
    public long favoriteTime;
    @SerializedName("FavoriteState")
    public long favoriteState;
    @SerializedName("SubType")
    public long subType;
    @SerializedName("CellType")
    public long cellType;

}
