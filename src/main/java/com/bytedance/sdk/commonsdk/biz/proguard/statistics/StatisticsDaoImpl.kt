/*
 * Implements StatisticsDao on Room, and init must run first because every method uses __db and the
 * adapters and statements built there. Each suspend method hands a Callable to
 * CoroutinesRoom.execute. Reads acquire a RoomSQLiteQuery, bind arguments by 1-based index and
 * pass it with a cancellation signal to a result callable, with the transaction flag false. Writes
 * set the flag true and either delegate to a callable class or work inline between
 * beginTransaction and endTransaction.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.statistics

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.welsalia.statistics.db.StatisticsDatabase
import com.welsalia.statistics.db.entity.StatisticsEntity
import java.util.concurrent.Callable

public class StatisticsDaoImpl(
    __db: StatisticsDatabase,
) : StatisticsDao {
    /**
     * Held as RoomDatabase; every execute call and transaction below goes through it.
     */
    public val __db: RoomDatabase

    public val __insertionAdapterOfStatisticsEntity: StatisticsInsertionAdapter

    public val __updateAdapterOfStatisticsEntity: StatisticsUpdateAdapter

    public val __preparedStmtOfDeleteById: DeleteByIdStatement

    public val __preparedStmtOfDeleteOldest: DeleteOldestStatement
    init {
        this.__db = __db
        this.__insertionAdapterOfStatisticsEntity = StatisticsInsertionAdapter(__db)
        this.__updateAdapterOfStatisticsEntity = StatisticsUpdateAdapter(__db)
        // The instance is not kept.
        StatisticsDeletionAdapter(__db)
        this.__preparedStmtOfDeleteById = DeleteByIdStatement(__db)
        this.__preparedStmtOfDeleteOldest = DeleteOldestStatement(__db)
    }

    public override suspend fun getPendingStatistics(count: Int): List<StatisticsEntity> {
        val _sql: String = "select * from t_statistics where status = 1 limit ?"
        // Acquires a pooled query sized for one argument, matching the single placeholder.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // Slot 1 fills the limit placeholder, so a count of 10 caps the result at ten rows.
        _statement.bindLong(_argIndex, count.toLong())
        // Passed to execute so that cancelling the coroutine can cancel the query.
        val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                PendingStatisticsCallable(this, _statement))
    }

    public override suspend fun deleteOldest() {
        // Runs with the transaction flag set; the SQL work is done in DeleteOldestCallable.
        CoroutinesRoom.execute(__db, true, DeleteOldestCallable(this))
    }

    public override suspend fun findByName(name: String): List<StatisticsEntity> {
        val _sql: String = "select * from t_statistics where status = 1 and name = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (name == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, name)
        }
        val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                FindByNameCallable(this, _statement))
    }

    public override suspend fun delete(id: Long) {
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            public override fun call() {
                // Reuses the shared prepared statement, which must be released afterwards so that
                // later calls can acquire it.
                val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
                _stmt.bindLong(1, id)
                // Without setTransactionSuccessful, endTransaction rolls the delete back, so a
                // throwing statement leaves the table unchanged.
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                    // Release sits in finally so the statement is returned even when the delete
                    // fails.
                    __preparedStmtOfDeleteById.release(_stmt)
                }
            }
        })
    }

    public override suspend fun insert(statistics: StatisticsEntity): Long =
            CoroutinesRoom.execute(__db, true, object : Callable<Long> {
        public override fun call(): Long {
            __db.beginTransaction()
            try {
                val _stmtDeallocate: Long
                // Yields the row id that SQLite assigned to the inserted entity.
                _stmtDeallocate = __insertionAdapterOfStatisticsEntity.insertAndReturnId(statistics)
                __db.setTransactionSuccessful()
                // Returning inside try still runs finally, so endTransaction commits before the id
                // reaches the caller.
                return _stmtDeallocate
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun update(statistics: List<StatisticsEntity>) {
        // Takes the write path like insert and delete; the update itself is done in
        // UpdateStatisticsCallable.
        CoroutinesRoom.execute(__db, true, UpdateStatisticsCallable(this, statistics))
    }

    public override suspend fun countPending(): Int {
        val _sql: String = "select count(*) from t_statistics where status = 1"
        // Zero arguments, since the count query has no placeholders.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                CountPendingCallable(this, _statement))
    }
}
