/*
 * Declares insert, update and per-ad lookup of QuestionData records, which QuestionDataDaoImpl
 * implements.
 */
package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.QuestionData;

import java.util.List;

public interface QuestionDataDao {

    long insertQuestion(QuestionData question);

    void updateQuestion(QuestionData question);

    List<QuestionData> getQuestionsByAdId(long adId);

}
