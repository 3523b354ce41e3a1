/*
 * Room DAO for the t_statistics table that reads rows with status 1, inserts and updates rows, and
 * deletes a row by id or the oldest row.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.statistics

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.welsalia.statistics.db.entity.StatisticsEntity

@Dao
interface StatisticsDao {

    @Query("select count(*) from t_statistics where status = 1")
    suspend fun countPending(): Int

    /**
     * SQLite treats a negative limit as no limit.
     */
    @Query("select * from t_statistics where status = 1 limit :count")
    suspend fun getPendingStatistics(count: Int): List<StatisticsEntity>

    @Query("select * from t_statistics where status = 1 and name = :name")
    suspend fun findByName(name: String): List<StatisticsEntity>

    /**
     * Deletes the row with the smallest id; on an empty table the subquery yields null and nothing
     * is removed.
     */
    @Query("delete from t_statistics where id = (select id from t_statistics order by id asc limit 1)")
    suspend fun deleteOldest()

    @Query("delete from t_statistics where id = :id")
    suspend fun delete(id: Long)

    @Insert
    suspend fun insert(statistics: StatisticsEntity): Long

    @Update
    suspend fun update(statistics: List<StatisticsEntity>)
}
