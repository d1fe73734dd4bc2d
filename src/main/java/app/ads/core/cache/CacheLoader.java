package app.ads.core.cache;

import dorlaza.iu.com.amlibrary.activities.AdContainerActivity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;

import java.lang.ref.SoftReference;

/**
 * Loads an ad's cached image file for the ad screen.
 */
public class CacheLoader {

    /**
     * Decodes the file at the given path off the main thread and shows it in the ad screen's image; a file that
     * does not decode closes the screen, as a missing one does.
     */
    public class FileLoadTask extends AsyncTask<String, Void, Bitmap> {
        public final SoftReference<AdContainerActivity> activityRef;

        public FileLoadTask(AdContainerActivity activity) {
            this.activityRef = new SoftReference<>(activity);
        }

        @Override
        public Bitmap doInBackground(String... paths) {
            return BitmapFactory.decodeFile(paths[0]);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            AdContainerActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (bitmap == null) {
                activity.finish();
                return;
            }
            activity.adImageView.setImageBitmap(bitmap);
            activity.progressContainer.setVisibility(View.GONE);
        }
    }
}
