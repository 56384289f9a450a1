/*
 * Room DAO for the Transactions table: streams one device's rows newest first, saves and updates
 * single rows, finds a row by payload uid, and deletes rows by device or by list.
 */
package com.cybelia.hub.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cybelia.hub.models.Transaction;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface TransactionDao {

    @Query("select * from Transactions where device_id = :id order by created_at desc")
    Flowable<List<Transaction>> getTransactions(int id);

    @Insert
    long save(Transaction transaction);

    @Update
    void update(Transaction transaction);

    /** Not over a reply that the Parser has already marked delivered (2). */
    @Query("update Transactions set delivery = 1 where id = :id and delivery < 2")
    void markSent(int id);

    /**
     * When several rows share a uid, the one with the highest id is returned; null if none match.
     */
    @Query("select * from Transactions where payload_uid = :uid order by id desc limit 1")
    Transaction getTransactionByUID(int uid);

    @Query("delete from Transactions where device_id = :idDevice")
    void deleteTransactions(int idDevice);

    @Delete
    void deleteTransactions(List<Transaction> transactions);


}
