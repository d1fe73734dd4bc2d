/*
 * Declares insert, update and id lookup for Survey records.
 */
package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.Survey;

public interface SurveyDao {

    long insertSurvey(Survey survey);

    void updateSurvey(Survey survey);

    Survey getSurveyById(long id);
}
