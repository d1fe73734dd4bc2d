package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.QuestionData;

import android.database.Cursor;

import d.c0.b1.b;
import d.c0.b1.c_2;
import d.c0.e0;
import d.c0.f0;
import d.c0.s0;
import d.c0.v0;
import d.c0.y0;
import d.g0.a.k_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps QuestionData objects to rows of the QuestionData table. localId is the key that updates
 * match on; id is a separate, nullable string column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDataDaoImpl implements QuestionDataDao {
     public final s0 __db;

     public final f0<QuestionData> __insertionAdapterOfQuestionData;

     public final e0<QuestionData> __updateAdapterOfQuestionData;

     public QuestionDataDaoImpl(s0 __db) {
          this.__db = __db;
          // Insert adapter. Binder indices follow the column list of the INSERT, so a new or
          // reordered column must change both.
          this.__insertionAdapterOfQuestionData = new f0<QuestionData>(__db) {
               @Override
               public String d() {
                    // nullif(?, 0) stores a localId of 0 as NULL, so an unset local key is never
                    // written as 0. OR ABORT ends only this statement with an error on a
                    // constraint clash.
                    return "INSERT OR ABORT INTO `QuestionData` (`localId`,`adId`,`id`,`question`,`answerType`,`answerSubType`,`unit`,`answerOptionsListStr`,`selectedAnswers`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
               }

               @Override
               public void g(k_2 stmt, QuestionData value) {
                    stmt.t1(1, value.getLocalId());
                    stmt.t1(2, value.getAdId());
                    // Each string field that is null is bound as SQL NULL. The isNull checks on
                    // read turn it back into null, so null survives the round trip.
                    if (value.getId() == null) {
                         stmt.L1(3);
                    } else {
                         stmt.e1(3, value.getId());
                    }
                    if (value.getQuestion() == null) {
                         stmt.L1(4);
                    } else {
                         stmt.e1(4, value.getQuestion());
                    }
                    if (value.getAnswerType() == null) {
                         stmt.L1(5);
                    } else {
                         stmt.e1(5, value.getAnswerType());
                    }
                    if (value.getAnswerSubType() == null) {
                         stmt.L1(6);
                    } else {
                         stmt.e1(6, value.getAnswerSubType());
                    }
                    if (value.getUnit() == null) {
                         stmt.L1(7);
                    } else {
                         stmt.e1(7, value.getUnit());
                    }
                    if (value.getAnswerOptionsListStr() == null) {
                         stmt.L1(8);
                    } else {
                         stmt.e1(8, value.getAnswerOptionsListStr());
                    }
                    if (value.getSelectedAnswers() == null) {
                         stmt.L1(9);
                    } else {
                         stmt.e1(9, value.getSelectedAnswers());
                    }
               }
          };
          // Deletion adapter is built but never kept or used.
          new e0<QuestionData>(__db) {
               @Override
               public String d() {
                    return "DELETE FROM `QuestionData` WHERE `localId` = ?";
               }

               @Override
               public void g(k_2 stmt, QuestionData value) {
                    stmt.t1(1, value.getLocalId());
               }
          };
          // Update adapter. Parameters 1 to 9 are the SET values in column order, and parameter 10
          // is the object's localId for the WHERE clause.
          this.__updateAdapterOfQuestionData = new e0<QuestionData>(__db) {
               @Override
               public String d() {
                    // Rows are matched by localId only. When no row has it, nothing changes and no
                    // row is added.
                    return "UPDATE OR ABORT `QuestionData` SET `localId` = ?,`adId` = ?,`id` = ?,`question` = ?,`answerType` = ?,`answerSubType` = ?,`unit` = ?,`answerOptionsListStr` = ?,`selectedAnswers` = ? WHERE `localId` = ?";
               }

               @Override
               public void g(k_2 stmt, QuestionData value) {
                    stmt.t1(1, value.getLocalId());
                    stmt.t1(2, value.getAdId());
                    if (value.getId() == null) {
                         stmt.L1(3);
                    } else {
                         stmt.e1(3, value.getId());
                    }
                    if (value.getQuestion() == null) {
                         stmt.L1(4);
                    } else {
                         stmt.e1(4, value.getQuestion());
                    }
                    if (value.getAnswerType() == null) {
                         stmt.L1(5);
                    } else {
                         stmt.e1(5, value.getAnswerType());
                    }
                    if (value.getAnswerSubType() == null) {
                         stmt.L1(6);
                    } else {
                         stmt.e1(6, value.getAnswerSubType());
                    }
                    if (value.getUnit() == null) {
                         stmt.L1(7);
                    } else {
                         stmt.e1(7, value.getUnit());
                    }
                    if (value.getAnswerOptionsListStr() == null) {
                         stmt.L1(8);
                    } else {
                         stmt.e1(8, value.getAnswerOptionsListStr());
                    }
                    if (value.getSelectedAnswers() == null) {
                         stmt.L1(9);
                    } else {
                         stmt.e1(9, value.getSelectedAnswers());
                    }
                    // The WHERE localId equals the one bound to SET, so an update never re-keys a
                    // row.
                    stmt.t1(10, value.getLocalId());
               }
          };
          // Delete-all statement is built but never kept or used.
          new y0(__db) {
               @Override
               public String d() {
                    final String _query = "DELETE from QuestionData";
                    return _query;
               }
          };
     }

     // A() is reached only when i() returns normally, and g() runs in every case. Returns whatever
     // i() returns.
     @Override
     public long insertQuestion(QuestionData question) {
          __db.b();
          __db.c();
          try {
               long _result = __insertionAdapterOfQuestionData.i(question);
               __db.A();
               return _result;
          } finally {
               __db.g();
          }
     }

     // Same pairing as insertQuestion, with A() only after h() returns.
     @Override
     public void updateQuestion(QuestionData question) {
          __db.b();
          __db.c();
          try {
               __updateAdapterOfQuestionData.h(question);
               __db.A();
          } finally {
               __db.g();
          }
     }

     // Returns all questions for adId in no fixed order. An adId with none gives an empty list,
     // never null.
     @Override
     public List<QuestionData> getQuestionsByAdId(long adId) {
          final String _sql = "SELECT * FROM QuestionData where adId=?";
          final v0 _statement = v0.g(_sql, 1);
          int _argIndex = 1;
          _statement.t1(_argIndex, adId);
          __db.b();
          final Cursor _cursor = c_2.b(__db, _statement, false, null);
          try {
               // Column positions are looked up by name before the loop, so the column order of
               // SELECT * does not matter.
               final int _cursorIndexOfLocalId = b.e(_cursor, "localId");
               final int _cursorIndexOfAdId = b.e(_cursor, "adId");
               final int _cursorIndexOfId = b.e(_cursor, "id");
               final int _cursorIndexOfQuestion = b.e(_cursor, "question");
               final int _cursorIndexOfAnswerType = b.e(_cursor, "answerType");
               final int _cursorIndexOfAnswerSubType = b.e(_cursor, "answerSubType");
               final int _cursorIndexOfUnit = b.e(_cursor, "unit");
               final int _cursorIndexOfAnswerOptionsListStr = b.e(_cursor, "answerOptionsListStr");
               final int _cursorIndexOfSelectedAnswers = b.e(_cursor, "selectedAnswers");
               // The list is sized from getCount, so it does not grow while it fills.
               final List<QuestionData> _result = new ArrayList<QuestionData>(_cursor.getCount());
               while(_cursor.moveToNext()) {
                    final QuestionData _item;
                    _item = new QuestionData();
                    // localId is read back with getInt.
                    _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
                    _item.setAdId(_cursor.getLong(_cursorIndexOfAdId));
                    final String _tmpId;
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
               // The cursor is closed before k() is called on the statement, even when a read
               // throws.
               _cursor.close();
               _statement.k();
          }
     }
}
