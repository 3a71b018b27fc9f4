/*
 * Keeps small newest-first caches of strings in five SQLite tables of one local database, each row
 * holding a content string and, in the binding view table, also a tranNo. Each adder checks
 * whether the content is already present, reads the whole table, removes the last-listed row when
 * eight are held, then inserts, so a table filled only through the adders holds at most eight
 * rows. Readers return rows in the reverse of the order the query yields. Every method opens the
 * database itself and closes it before returning, so no connection is held between calls.
 */
package com.welvirex.creditReport.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvirex.creditReport.beans.response.BinddingCacheBean;
import com.welvirex.creditReport.utils.JsonUtil;
import com.welvirex.creditReport.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;

public class CacheDatabaseHelper extends SQLiteOpenHelper {

   public static final String COMPANY_SEARCH_TABLE = "company_search_table";
   public static final String COMPANY_VIEW_TABLE = "company_view_table";
   public static final String BINDDING_SEARCH_TABLE = "bindding_search_table";
   public static final String BINDDING_VIEW_TABLE = "bindding_view_table";
   public static final String BINDDING_HOT_SEARCH_TABLE = "bindding_hot_search_table";

   private static final String DB_NAME = "creditReport_db";
   /**
    * Raising this number makes Android call onUpgrade on existing installs, which drops and
    * recreates every table and so empties all caches.
    */
   private static final int DB_VERSION = 1;

   public CacheDatabaseHelper(Context context) {
      super(context, DB_NAME, null, DB_VERSION);
   }

   @Override
   public void onCreate(SQLiteDatabase db) {

      // On a fresh database, where onCreate runs, these drops do nothing; the five tables below
      // start empty.
      db.execSQL("drop table if exists " + COMPANY_SEARCH_TABLE);
      db.execSQL("drop table if exists " + COMPANY_VIEW_TABLE);
      db.execSQL("drop table if exists " + BINDDING_SEARCH_TABLE);
      db.execSQL("drop table if exists " + BINDDING_HOT_SEARCH_TABLE);
      db.execSQL("drop table if exists " + BINDDING_VIEW_TABLE);

      String sql1 = "create table if not exists " + COMPANY_SEARCH_TABLE + "(id integer primary key autoincrement,content varchar)";
      db.execSQL(sql1);

      String sql2 = "create table if not exists " + COMPANY_VIEW_TABLE + "(id integer primary key autoincrement,content varchar)";
      db.execSQL(sql2);

      String sql3 = "create table if not exists " + BINDDING_SEARCH_TABLE + "(id integer primary key autoincrement,content varchar)";
      db.execSQL(sql3);

      // Only this table has a tranNo column, which queryBindingCaches and deleteBindingCache read;
      // the other four hold content alone.
      String sql4 = "create table if not exists " + BINDDING_VIEW_TABLE + "(id integer primary key autoincrement,tranNo varchar,content varchar)";
      db.execSQL(sql4);

      String sql5 = "create table if not exists " + BINDDING_HOT_SEARCH_TABLE + "(id integer primary key autoincrement,content varchar)";
      db.execSQL(sql5);
   }

   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

      // An upgrade discards all cached rows instead of migrating them, rebuilding the same five
      // schemas as onCreate.
      db.execSQL("drop table if exists " + this.COMPANY_SEARCH_TABLE);
      db.execSQL("drop table if exists " + this.COMPANY_VIEW_TABLE);
      db.execSQL("drop table if exists " + this.BINDDING_SEARCH_TABLE);
      db.execSQL("drop table if exists " + this.BINDDING_HOT_SEARCH_TABLE);
      db.execSQL("drop table if exists " + this.BINDDING_VIEW_TABLE);

      String sql1 = "create table if not exists " + COMPANY_SEARCH_TABLE + "(id integer primary key autoincrement,content varchar)";
      db.execSQL(sql1);

      String sql2 = "create table if not exists " + COMPANY_VIEW_TABLE + "(id integer primary key autoincrement,content varchar)";
      db.execSQL(sql2);

      String sql3 = "create table if not exists " + BINDDING_SEARCH_TABLE + "(id integer primary key autoincrement,content varchar)";
      db.execSQL(sql3);

      String sql4 = "create table if not exists " + BINDDING_VIEW_TABLE + "(id integer primary key autoincrement,tranNo varchar,content varchar)";
      db.execSQL(sql4);

      String sql5 = "create table if not exists " + BINDDING_HOT_SEARCH_TABLE + "(id integer primary key autoincrement,content varchar)";
      db.execSQL(sql5);
   }

   public void deleteContent(String tableName, String content) {

      SQLiteDatabase db = this.getWritableDatabase();
      // Removes every row whose content equals the argument, not just one; appending an empty
      // string turns a null content into the text "null".
      db.delete(tableName, "content=?", new String[]{content + ""});
      db.close();
   }

   public void clearIfNotEmpty(String tableName) {

      // The whole table is read only to test for rows, so an empty table is never opened for
      // writing.
      ArrayList<String> lists = queryContents(tableName);
      if (lists.size() != 0) {
         SQLiteDatabase db = this.getWritableDatabase();
         db.delete(tableName, null, null);
         db.close();
      }
   }

   /**
    * Synchronized so two adds on this instance run one after the other and cannot both pass the
    * size check; the other methods here are not synchronized.
    */
   public synchronized void addRecord(String tableName, String content) {

      // A content already present is neither added again nor moved, so repeating a value leaves
      // the order unchanged.
      if (!containsContent(tableName, content)) {
         ArrayList<String> lists = queryContents(tableName);
         Logger.i("XLLog", "数据库总共数据 ::" + lists.size());
         // A table with more than eight rows gets no insert. With exactly eight, one row is
         // deleted first: 8 becomes 7, then the insert brings it back to 8. With 3 rows, the
         // insert simply makes 4.
         if (lists.size() <= 8) {
            if (lists.size() == 8) {
               // queryContents reverses its list, so the oldest row is the last one.
               deleteContent(tableName, lists.get(lists.size() - 1));
            }
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues cols = new ContentValues();
            cols.put("content", content);
            db.insert(tableName, null, cols);
            Logger.i("XLLog", "insert ::" + content);
            db.close();
         }
      }
   }

   /**
    * Any exact match on content, including several duplicate rows, gives true.
    */
   public boolean containsContent(String tableName, String content) {

      boolean isContainContent = false;
      SQLiteDatabase db = this.getReadableDatabase();
      Cursor cursor = db.query(tableName, null, "content=?", new String[]{content}, null, null, null);
      Logger.i("XLLog", "conpany search count ::" + cursor.getCount());
      if (cursor.getCount() != 0) {
         isContainContent = true;
      }
      cursor.close();
      db.close();
      return isContainContent;
   }

   /**
    * The query has no ORDER BY, so the result is SQLite's returned order reversed; a NULL content
    * comes back as a null entry.
    */
   public ArrayList<String> queryContents(String tableName) {

      ArrayList<String> results = new ArrayList<String>();
      SQLiteDatabase db = this.getReadableDatabase();
      Cursor cursor = db.query(tableName, null, null, null, null, null, null);
      while (cursor.moveToNext()) {
         String content = cursor.getString(cursor.getColumnIndex("content"));
         Logger.i("XLLog", "缓存的数据：：" + content);
         results.add(content);
      }
      cursor.close();
      db.close();
      Collections.reverse(results);
      return results;
   }

   /**
    * Builds one bean per row from its tranNo and content and reverses them like queryContents; it
    * reads a tranNo column, which only the binding view table defines.
    */
   public ArrayList<BinddingCacheBean> queryBindingCaches(String tableName) {

      ArrayList<BinddingCacheBean> results = new ArrayList<BinddingCacheBean>();
      SQLiteDatabase db = this.getReadableDatabase();
      Cursor cursor = db.query(tableName, null, null, null, null, null, null);
      while (cursor.moveToNext()) {
         String content = cursor.getString(cursor.getColumnIndex("content"));
         String tranNo = cursor.getString(cursor.getColumnIndex("tranNo"));
         BinddingCacheBean bean = new BinddingCacheBean(tranNo, content);
         Logger.i("XLLog", "标讯缓存的企业：：" + content);
         Logger.i("XLLog", "标讯缓存的企业流水号：：" + tranNo);
         results.add(bean);
      }
      cursor.close();
      db.close();
      Collections.reverse(results);
      return results;
   }

   public synchronized void addBindingCache(String tableName, BinddingCacheBean bean) {

      // Duplicates are found by content, while the removal below deletes by tranNo, so the two
      // steps match on different columns.
      if (!this.containsBindingCache(tableName, bean)) {
         ArrayList<BinddingCacheBean> lists = this.queryBindingCaches(tableName);
         Logger.i("XLLog", "数据库总共数据 ::" + lists.size());
         if (lists.size() <= 8) {
            if (lists.size() == 8) {
               // deleteBindingCache matches on tranNo, so every row sharing that bean's tranNo is
               // removed. The list is reversed, so the oldest row is the last one.
               this.deleteBindingCache(tableName, lists.get(lists.size() - 1));
            }
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues cols = new ContentValues();
            cols.put("tranNo", bean.getTranNo());
            cols.put("content", bean.getContent());
            db.insert(tableName, null, cols);
            Logger.i("XLLog", "标讯 insert ::" + JsonUtil.toJson(bean));
            db.close();
         }
      }
   }

   /**
    * Deletes by tranNo only, so every row sharing the bean's tranNo goes, whatever its content; a
    * null tranNo becomes the text "null".
    */
   public void deleteBindingCache(String tableName, BinddingCacheBean bean) {

      SQLiteDatabase db = this.getWritableDatabase();
      db.delete(tableName, "tranNo=?", new String[]{bean.getTranNo() + ""});
      db.close();
   }

   public boolean containsBindingCache(String tableName, BinddingCacheBean bean) {

      boolean isContainContent = false;
      SQLiteDatabase db = this.getReadableDatabase();
      // Matches on content only; the bean's tranNo plays no part in the check.
      Cursor cursor = db.query(tableName, null, "content=?", new String[]{bean.getContent()}, null, null, null);
      if (cursor.getCount() != 0) {
         isContainContent = true;
      }
      cursor.close();
      db.close();
      return isContainContent;
   }

   /**
    * Unlike clearIfNotEmpty, this deletes without reading the table first.
    */
   public void clearTable(String tableName) {

      SQLiteDatabase db = this.getWritableDatabase();
      db.delete(tableName, null, null);
      db.close();
   }
}
