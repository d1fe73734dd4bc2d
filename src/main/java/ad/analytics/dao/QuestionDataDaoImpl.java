/*
 * Stores and reads QuestionData rows in the QuestionData table with Room helper classes. The
 * constructor builds an insert adapter and an update adapter once from __db. insertQuestion and
 * updateQuestion each wrap one adapter call in a transaction that is begun and ended on __db.
 * getQuestionsByAdId binds the ad id into a pooled RoomSQLiteQuery, runs it through DBUtil.query
 * and builds one QuestionData per cursor row, then closes the cursor and releases the query in a
 * finally block. Each text field may be null and is written and read as SQL NULL.
 */
package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.QuestionData;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import d.c0.s0;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements QuestionDataDao. Rows are matched for update by localId, while id is an ordinary
 * nullable text column in every statement here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDataDaoImpl implements QuestionDataDao {
     // Every method calls this object for its assertion and transaction steps. Both adapters and
     // DBUtil.query receive it too, so all of them work on the same object.
     public final s0 __db;

     // Built once in the constructor and used only by insertQuestion. It supplies the INSERT text
     // and the binding of nine columns.
     public final EntityInsertionAdapter<QuestionData> __insertionAdapterOfQuestionData;

     // Built once in the constructor and used only by updateQuestion. It matches the row by
     // localId.
     public final EntityDeletionOrUpdateAdapter<QuestionData> __updateAdapterOfQuestionData;

     // Creates the adapters once against the given __db so that each insert or update reuses them
     // instead of rebuilding query text and binders.
     public QuestionDataDaoImpl(s0 __db) {
          this.__db = __db;
          this.__insertionAdapterOfQuestionData = new EntityInsertionAdapter<QuestionData>(__db) {
               @Override
               public String createQuery() {
                    // nullif(?, 0) turns a localId of 0 into NULL, so no literal 0 is written to
                    // that column, while a localId of 4 is inserted as 4. OR ABORT aborts the
                    // statement on a constraint violation, and insertAndReturnId reports that as
                    // an error.
                    return "INSERT OR ABORT INTO `QuestionData` (`localId`,`adId`,`id`,`question`,`answerType`,`answerSubType`,`unit`,`answerOptionsListStr`,`selectedAnswers`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
               }

               @Override
               public void bind(SupportSQLiteStatement stmt, QuestionData value) {
                    // Indexes 1 to 9 follow the column order in createQuery. localId and adId are
                    // bound as numbers. The other seven columns are bound as text, or as NULL when
                    // their getter returns null.
                    stmt.bindLong(1, value.getLocalId());
                    stmt.bindLong(2, value.getAdId());
                    if (value.getId() == null) {
                         stmt.bindNull(3);
                    } else {
                         stmt.bindString(3, value.getId());
                    }
                    if (value.getQuestion() == null) {
                         stmt.bindNull(4);
                    } else {
                         stmt.bindString(4, value.getQuestion());
                    }
                    if (value.getAnswerType() == null) {
                         stmt.bindNull(5);
                    } else {
                         stmt.bindString(5, value.getAnswerType());
                    }
                    if (value.getAnswerSubType() == null) {
                         stmt.bindNull(6);
                    } else {
                         stmt.bindString(6, value.getAnswerSubType());
                    }
                    if (value.getUnit() == null) {
                         stmt.bindNull(7);
                    } else {
                         stmt.bindString(7, value.getUnit());
                    }
                    if (value.getAnswerOptionsListStr() == null) {
                         stmt.bindNull(8);
                    } else {
                         stmt.bindString(8, value.getAnswerOptionsListStr());
                    }
                    if (value.getSelectedAnswers() == null) {
                         stmt.bindNull(9);
                    } else {
                         stmt.bindString(9, value.getSelectedAnswers());
                    }
               }
          };
          // Deletion adapter is built but never kept or used.
          new EntityDeletionOrUpdateAdapter<QuestionData>(__db) {
               @Override
               public String createQuery() {
                    return "DELETE FROM `QuestionData` WHERE `localId` = ?";
               }

               @Override
               public void bind(SupportSQLiteStatement stmt, QuestionData value) {
                    stmt.bindLong(1, value.getLocalId());
               }
          };
          this.__updateAdapterOfQuestionData = new EntityDeletionOrUpdateAdapter<QuestionData>(__db) {
               @Override
               public String createQuery() {
                    // SET `localId` = ? and WHERE `localId` = ? both take getLocalId(). For
                    // localId 3 the row with localId 3 keeps its key and has its other eight
                    // columns replaced.
                    return "UPDATE OR ABORT `QuestionData` SET `localId` = ?,`adId` = ?,`id` = ?,`question` = ?,`answerType` = ?,`answerSubType` = ?,`unit` = ?,`answerOptionsListStr` = ?,`selectedAnswers` = ? WHERE `localId` = ?";
               }

               @Override
               public void bind(SupportSQLiteStatement stmt, QuestionData value) {
                    stmt.bindLong(1, value.getLocalId());
                    stmt.bindLong(2, value.getAdId());
                    if (value.getId() == null) {
                         stmt.bindNull(3);
                    } else {
                         stmt.bindString(3, value.getId());
                    }
                    if (value.getQuestion() == null) {
                         stmt.bindNull(4);
                    } else {
                         stmt.bindString(4, value.getQuestion());
                    }
                    if (value.getAnswerType() == null) {
                         stmt.bindNull(5);
                    } else {
                         stmt.bindString(5, value.getAnswerType());
                    }
                    if (value.getAnswerSubType() == null) {
                         stmt.bindNull(6);
                    } else {
                         stmt.bindString(6, value.getAnswerSubType());
                    }
                    if (value.getUnit() == null) {
                         stmt.bindNull(7);
                    } else {
                         stmt.bindString(7, value.getUnit());
                    }
                    if (value.getAnswerOptionsListStr() == null) {
                         stmt.bindNull(8);
                    } else {
                         stmt.bindString(8, value.getAnswerOptionsListStr());
                    }
                    if (value.getSelectedAnswers() == null) {
                         stmt.bindNull(9);
                    } else {
                         stmt.bindString(9, value.getSelectedAnswers());
                    }
                    // Index 10 is the WHERE placeholder. It must equal index 1, or a different row
                    // would be matched than the one whose key is rewritten.
                    stmt.bindLong(10, value.getLocalId());
               }
          };
          // Delete-all statement is built but never kept or used.
          new SharedSQLiteStatement(__db) {
               @Override
               public String createQuery() {
                    final String _query = "DELETE from QuestionData";
                    return _query;
               }
          };
     }

     // A() is reached only when insertAndReturnId() returns normally, and g() runs in every case. Returns whatever
     // insertAndReturnId() returns.
     @Override
     public long insertQuestion(QuestionData question) {
          __db.assertNotSuspendingTransaction();
          __db.beginTransaction();
          try {
               // insertAndReturnId runs the adapter's bind and the INSERT, then returns the row id
               // of the new row. The value is held so that setTransactionSuccessful can run before
               // the return.
               long _result = __insertionAdapterOfQuestionData.insertAndReturnId(question);
               __db.setTransactionSuccessful();
               return _result;
          } finally {
               __db.endTransaction();
          }
     }

     // Same pairing as insertQuestion, with A() only after handle() returns.
     @Override
     public void updateQuestion(QuestionData question) {
          __db.assertNotSuspendingTransaction();
          __db.beginTransaction();
          try {
               // handle binds all ten placeholders and runs the UPDATE. Its changed-row count is
               // dropped, so a localId that matches no row changes nothing and raises no error.
               __updateAdapterOfQuestionData.handle(question);
               __db.setTransactionSuccessful();
          } finally {
               __db.endTransaction();
          }
     }

     // Lists every question stored for one adId in the order the query returns them. When there
     // are none it returns an empty list, never null.
     @Override
     public List<QuestionData> getQuestionsByAdId(long adId) {
          final String _sql = "SELECT * FROM QuestionData where adId=?";
          // There is one placeholder, so acquire gets 1. The pooled query object goes back to its
          // pool through release once reading ends.
          final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
          int _argIndex = 1;
          _statement.bindLong(_argIndex, adId);
          __db.assertNotSuspendingTransaction();
          // The false and null arguments ask DBUtil.query for no copied cursor and no cancellation
          // signal.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
               // Each of the nine column positions is resolved by name once, before the loop.
               // getColumnIndexOrThrow throws if any column is missing from the result.
               final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
               final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
               final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerType");
               final int _cursorIndexOfAnswerSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSubType");
               final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
               final int _cursorIndexOfAnswerOptionsListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "answerOptionsListStr");
               final int _cursorIndexOfSelectedAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedAnswers");
               // The list is presized from getCount so the loop fills it without growing.
               final List<QuestionData> _result = new ArrayList<QuestionData>(_cursor.getCount());
               while(_cursor.moveToNext()) {
                    final QuestionData _item;
                    _item = new QuestionData();
                    _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
                    _item.setAdId(_cursor.getLong(_cursorIndexOfAdId));
                    final String _tmpId;
                    // Each of the seven text columns is checked with isNull first, so a SQL NULL
                    // becomes a null field; the same pattern follows for question, answerType,
                    // answerSubType, unit, answerOptionsListStr and selectedAnswers.
                    if (_cursor.isNull(_cursorIndexOfId)) {
                         _tmpId = null;
                    } else {
                         _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    _item.setId(_tmpId);
                    final String _tmpQuestion;
                    if (_cursor.isNull(_cursorIndexOfQuestion)) {
                         _tmpQuestion = null;
                    } else {
                         _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                    }
                    _item.setQuestion(_tmpQuestion);
                    final String _tmpAnswerType;
                    if (_cursor.isNull(_cursorIndexOfAnswerType)) {
                         _tmpAnswerType = null;
                    } else {
                         _tmpAnswerType = _cursor.getString(_cursorIndexOfAnswerType);
                    }
                    _item.setAnswerType(_tmpAnswerType);
                    final String _tmpAnswerSubType;
                    if (_cursor.isNull(_cursorIndexOfAnswerSubType)) {
                         _tmpAnswerSubType = null;
                    } else {
                         _tmpAnswerSubType = _cursor.getString(_cursorIndexOfAnswerSubType);
                    }
                    _item.setAnswerSubType(_tmpAnswerSubType);
                    final String _tmpUnit;
                    if (_cursor.isNull(_cursorIndexOfUnit)) {
                         _tmpUnit = null;
                    } else {
                         _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                    }
                    _item.setUnit(_tmpUnit);
                    final String _tmpAnswerOptionsListStr;
                    if (_cursor.isNull(_cursorIndexOfAnswerOptionsListStr)) {
                         _tmpAnswerOptionsListStr = null;
                    } else {
                         _tmpAnswerOptionsListStr = _cursor.getString(_cursorIndexOfAnswerOptionsListStr);
                    }
                    _item.setAnswerOptionsListStr(_tmpAnswerOptionsListStr);
                    final String _tmpSelectedAnswers;
                    if (_cursor.isNull(_cursorIndexOfSelectedAnswers)) {
                         _tmpSelectedAnswers = null;
                    } else {
                         _tmpSelectedAnswers = _cursor.getString(_cursorIndexOfSelectedAnswers);
                    }
                    _item.setSelectedAnswers(_tmpSelectedAnswers);
                    _result.add(_item);
               }
               return _result;
          } finally {
               // The cursor is closed before release() is called on the statement, even when a read
               // throws.
               _cursor.close();
               _statement.release();
          }
     }
}
