package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.Survey;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SurveyDaoImpl implements SurveyDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Survey> __insertionAdapterOfSurvey;

  public final EntityDeletionOrUpdateAdapter<Survey> __updateAdapterOfSurvey;

  public SurveyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurvey = new EntityInsertionAdapter<Survey>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Survey` (`localId`,`adId`,`id`,`title`,`description`,`bgImageUrl`,`startTime`,`submissionTime`,`surveyPageState`,`additionalDetails`,`rewardsDetails`,`closeMethod`,`startCTA`,`termsAndConditions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Survey value) {
        statement.bindLong(1, value.getLocalId());
        statement.bindLong(2, value.getAdId());
        if (value.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDescription());
        }
        if (value.getBgImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getBgImageUrl());
        }
        statement.bindLong(7, value.getStartTime());
        statement.bindLong(8, value.getSubmissionTime());
        if (value.getSurveyPageState() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getSurveyPageState());
        }
        if (value.getAdditionalDetails() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getAdditionalDetails());
        }
        if (value.getRewardsDetails() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getRewardsDetails());
        }
        if (value.getCloseMethod() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCloseMethod());
        }
        if (value.getStartCTA() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getStartCTA());
        }
        if (value.getTermsAndConditions() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getTermsAndConditions());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<Survey>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Survey` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Survey value) {
        statement.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfSurvey = new EntityDeletionOrUpdateAdapter<Survey>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Survey` SET `localId` = ?,`adId` = ?,`id` = ?,`title` = ?,`description` = ?,`bgImageUrl` = ?,`startTime` = ?,`submissionTime` = ?,`surveyPageState` = ?,`additionalDetails` = ?,`rewardsDetails` = ?,`closeMethod` = ?,`startCTA` = ?,`termsAndConditions` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Survey value) {
        statement.bindLong(1, value.getLocalId());
        statement.bindLong(2, value.getAdId());
        if (value.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDescription());
        }
        if (value.getBgImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getBgImageUrl());
        }
        statement.bindLong(7, value.getStartTime());
        statement.bindLong(8, value.getSubmissionTime());
        if (value.getSurveyPageState() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getSurveyPageState());
        }
        if (value.getAdditionalDetails() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getAdditionalDetails());
        }
        if (value.getRewardsDetails() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getRewardsDetails());
        }
        if (value.getCloseMethod() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCloseMethod());
        }
        if (value.getStartCTA() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getStartCTA());
        }
        if (value.getTermsAndConditions() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getTermsAndConditions());
        }
        statement.bindLong(15, value.getLocalId());
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from Survey";
        return _query;
      }
    };
  }

  @Override
  public long insertSurvey(final Survey survey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSurvey.insertAndReturnId(survey);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSurvey(final Survey survey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSurvey.handle(survey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Survey getSurveyById(final long id) {
    final String _sql = "SELECT * FROM Survey where adId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImageUrl");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfSubmissionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionTime");
      final int _cursorIndexOfSurveyPageState = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyPageState");
      final int _cursorIndexOfAdditionalDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalDetails");
      final int _cursorIndexOfRewardsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardsDetails");
      final int _cursorIndexOfCloseMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "closeMethod");
      final int _cursorIndexOfStartCTA = CursorUtil.getColumnIndexOrThrow(_cursor, "startCTA");
      final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
      final Survey _result;
      if(_cursor.moveToFirst()) {
        _result = new Survey();
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _result.setLocalId(_tmpLocalId);
        final long _tmpAdId;
        _tmpAdId = _cursor.getLong(_cursorIndexOfAdId);
        _result.setAdId(_tmpAdId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpBgImageUrl;
        if (_cursor.isNull(_cursorIndexOfBgImageUrl)) {
          _tmpBgImageUrl = null;
        } else {
          _tmpBgImageUrl = _cursor.getString(_cursorIndexOfBgImageUrl);
        }
        _result.setBgImageUrl(_tmpBgImageUrl);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final long _tmpSubmissionTime;
        _tmpSubmissionTime = _cursor.getLong(_cursorIndexOfSubmissionTime);
        _result.setSubmissionTime(_tmpSubmissionTime);
        final String _tmpSurveyPageState;
        if (_cursor.isNull(_cursorIndexOfSurveyPageState)) {
          _tmpSurveyPageState = null;
        } else {
          _tmpSurveyPageState = _cursor.getString(_cursorIndexOfSurveyPageState);
        }
        _result.setSurveyPageState(_tmpSurveyPageState);
        final String _tmpAdditionalDetails;
        if (_cursor.isNull(_cursorIndexOfAdditionalDetails)) {
          _tmpAdditionalDetails = null;
        } else {
          _tmpAdditionalDetails = _cursor.getString(_cursorIndexOfAdditionalDetails);
        }
        _result.setAdditionalDetails(_tmpAdditionalDetails);
        final String _tmpRewardsDetails;
        if (_cursor.isNull(_cursorIndexOfRewardsDetails)) {
          _tmpRewardsDetails = null;
        } else {
          _tmpRewardsDetails = _cursor.getString(_cursorIndexOfRewardsDetails);
        }
        _result.setRewardsDetails(_tmpRewardsDetails);
        final String _tmpCloseMethod;
        if (_cursor.isNull(_cursorIndexOfCloseMethod)) {
          _tmpCloseMethod = null;
        } else {
          _tmpCloseMethod = _cursor.getString(_cursorIndexOfCloseMethod);
        }
        _result.setCloseMethod(_tmpCloseMethod);
        final String _tmpStartCTA;
        if (_cursor.isNull(_cursorIndexOfStartCTA)) {
          _tmpStartCTA = null;
        } else {
          _tmpStartCTA = _cursor.getString(_cursorIndexOfStartCTA);
        }
        _result.setStartCTA(_tmpStartCTA);
        final String _tmpTermsAndConditions;
        if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
          _tmpTermsAndConditions = null;
        } else {
          _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
        }
        _result.setTermsAndConditions(_tmpTermsAndConditions);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
