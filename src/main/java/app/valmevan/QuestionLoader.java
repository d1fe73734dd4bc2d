/*
 * Loads the questions stored for one ad and turns each question's answer-option JSON string into a
 * list via Gson. A null or empty result is returned unchanged.
 */
package app.valmevan;

import dorlaza.iu.com.amlibrary.data.QuestionData;

import android.content.Context;

import app.config4.AppConfig2;
import ad.analytics.dao.DatabaseProvider;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class QuestionLoader {

    public static List<QuestionData> loadQuestions(Context context, long adId) {
        int debugFlag = AppConfig2.DEBUG_ENABLED;
        List<QuestionData> questionsFromDB = DatabaseProvider.INSTANCE.getDatabase(context).getQuestionDataDao().getQuestionsByAdId(adId);
        if (questionsFromDB != null && questionsFromDB.size() > 0) {
            for (int i = 0; i < questionsFromDB.size(); i++) {
                QuestionData data = questionsFromDB.get(i);
                // Deserializing into a raw ArrayList gives Gson's default element types, such as
                // String, Double for numbers, or maps for objects.
                data.setAnswerOptions(new Gson().fromJson(data.getAnswerOptionsListStr(), ArrayList.class));
                questionsFromDB.set(i, data);
            }
        }
        return questionsFromDB;
    }
}
