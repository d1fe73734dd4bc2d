/*
 * Reads the stored map of story presentation counts from shared preferences and returns the keys
 * that match the ids of the given stories.
 */
package app.stories;

import android.content.Context;

import com.lanlevio.module.data.model.stories.StoryData;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StoryPresentationFilter {
    public Context context;

    public StoryPresentationFilter(Context context) {
        this.context = context;
    }

    public List<String> filterPresentedStories(List<StoryData> filteredStoryList) {
        Map<String, String> storyQtyMap = SharedPreferencesManager.getStringMap(context, SharedPreferencesEnum.KEY_STORIES_QUANTITY_PRESENTATION);
        List<String> storiesToBeHidden = new ArrayList<>();
        try {
            // Collects the ids of the given stories that already have a stored presentation count
            for (int i = 0; i < filteredStoryList.size(); i++) {
                for (String key : storyQtyMap.keySet()) {
                    String value = storyQtyMap.get(key);
                    // Ids and keys are compared as integers, so id "07" matches key "7", and the
                    // key string is what gets returned. A story listed twice adds its key twice.
                    if (Integer.parseInt(filteredStoryList.get(i).getId()) == Integer.parseInt(key)) {
                        storiesToBeHidden.add(String.valueOf(key));
                    }
                }
            }
        }
        catch (Exception e) {
            // Any failure, such as a non-numeric id or key, a null list or a null map, drops
            // partial matches and returns an empty list.
            return new ArrayList<>();
        }

        return storiesToBeHidden;
    }
}
