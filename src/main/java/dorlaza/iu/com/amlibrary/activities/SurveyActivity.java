/*
 * Shows the survey linked to an ad and saves the user's answers. onCreate reads the ad id, the
 * invocation source and an analytics id from the launching intent, then starts LoadSurveyTask.
 * That task reads the survey and its questions off the main thread, marks the survey and the ad as
 * in progress, and fills the list. Submit, and the cancel, close and back actions after the user
 * confirms the exit dialog, all run SubmitSurveyTask, which writes the answers and the final
 * survey state. SubmitSurveyTask depends on the survey, ad, analytics and adapter fields that
 * LoadSurveyTask sets.
 */
package dorlaza.iu.com.amlibrary.activities;

import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;
import dorlaza.iu.com.amlibrary.data.EventTracker;
import dorlaza.iu.com.amlibrary.data.QuestionData;
import dorlaza.iu.com.amlibrary.data.Survey;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.drawables.IdRes;
import app.resources.drawables.LayoutRes;
import app.resources.drawables.StringResources;
import resources.core.library.values.StyleRes;
import app.listeners.DialogCancelListener;
import app.listeners.SurveyFinishListener;
import app.listeners.SurveyWebViewClient;
import app.valmevan.AdAnalyticsHelper;
import app.valmevan.AdErrorReporter;
import app.valmevan.QuestionLoader;
import app.util2.AppHelper;
import ad.dispatch.AdManager;
import ad.analytics.dao.DatabaseProvider;
import app.survey.adapter.SurveyAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

public class SurveyActivity extends AppCompatActivity implements View.OnClickListener {
	public static final String TAG = SurveyActivity.class.getSimpleName();
	public ImageView headerImage;
	public RecyclerView surveyRecyclerView;
	public LinearLayout termsLayout, cancelLayout, submitLayout;
	public TextView pollHeaderText;
	public ImageView closeImage;
	public ProgressBar webViewProgressBar;
	public Survey survey;
	/**
	 * Ad id from the intent extra "ADID", or -1 when the extra is absent; both tasks receive it as
	 * their only parameter.
	 */
	public long adId;
	/**
	 * Assigned by LoadSurveyTask on its background thread and read later for event tracking; it
	 * stays null if no survey row exists for adId.
	 */
	public Ad ad;
	public AdAnalytics analytics;
	/**
	 * Decides in onCreate whether a location pick is triggered, and is copied into the survey as
	 * its start CTA when the survey is saved.
	 */
	public String invocationSource;
	public WebView termsWebView;
	/**
	 * Stays null unless the loaded survey has at least one question; SubmitSurveyTask saves
	 * nothing when it is null.
	 */
	public SurveyAdapter adapter;
	public TextView noDataText;
	public ProgressBar progressBar;
	public TextView submitText;

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView( LayoutRes.activity_survey_new );
		headerImage = (ImageView) findViewById( IdRes.headerImage );
		surveyRecyclerView = (RecyclerView) findViewById( IdRes.recyclerViewSurvey );
		pollHeaderText = (TextView) findViewById( IdRes.textViewPollHeader );
		TextView descTextView = (TextView) findViewById( IdRes.textViewDescription );
		closeImage = (ImageView) findViewById( IdRes.imageViewClose );
		closeImage.setOnClickListener( this );
		submitLayout = (LinearLayout) findViewById( IdRes.linearLayoutSubmit );
		submitLayout.setOnClickListener( this );
		cancelLayout = (LinearLayout) findViewById( IdRes.linearLayoutCancel );
		cancelLayout.setOnClickListener( this );
		surveyRecyclerView.setLayoutManager( new LinearLayoutManager( this ) );
		surveyRecyclerView.setHasFixedSize( true );
		// Submit starts disabled; submitLayout and submitText are later handed to SurveyAdapter
		// together with the question rows.
		submitLayout.setEnabled( false );
		submitText = (TextView) findViewById( IdRes.textViewSubmit );
		progressBar = (ProgressBar) findViewById( IdRes.progressBar );
		noDataText = (TextView) findViewById( IdRes.textViewNoData );
		termsLayout = (LinearLayout) findViewById( IdRes.linearLayoutTermsAndCondition );
		termsLayout.setOnClickListener( this );
		// A missing extra yields -1, which is passed to the database lookups unchanged.
		adId = getIntent().getLongExtra( "ADID", -1 );
		String adAnalyticsId = getIntent().getStringExtra( "aId" );
		invocationSource = getIntent().getStringExtra( "SURVEY_INVOCATION_FROM" );
		// Loading runs asynchronously, so the location check below runs before the survey is
		// available.
		new LoadSurveyTask( this ).execute( adId );
		// Only these three sources trigger a location pick, and the comparison ignores case. The
		// intent must carry SURVEY_INVOCATION_FROM, because equalsIgnoreCase is called on the
		// value directly.
		if ( invocationSource.equalsIgnoreCase( Survey.StartSTA.NOTIFICATION.toString() ) ||
				invocationSource.equalsIgnoreCase( Survey.StartSTA.INTERSTITIAL.toString() ) ||
				invocationSource.equalsIgnoreCase( Survey.StartSTA.PRIMARY.toString() ) ) {
			AdManager.triggerLocationPick( this.getApplicationContext(), adAnalyticsId );
		}
	}

	/**
	 * Builds a non-cancelable confirm dialog. If no survey has loaded yet, the positive button
	 * only finishes the activity. Otherwise it stores closeMethod, sends SURVEY_CLOSED and runs
	 * SubmitSurveyTask; because the close method is not SUBMIT, that task's onPostExecute then
	 * finishes the activity. The negative button dismisses the dialog and the survey stays open.
	 */
	public final void showExitDialog( final String closeMethod ) {
		AlertDialog.Builder builder = new AlertDialog.Builder( this, StyleRes.AlertDialogTheme );
		builder.setCancelable( false );
		builder.setTitle( getResources().getString( StringResources.survey_exit_dialog_title ) );
		builder.setMessage( getResources().getString( StringResources.survey_exit_message ) );
		builder.setPositiveButton( getResources().getString( StringResources.survey_exit_positive_button ), new DialogInterface.OnClickListener() {
			public void onClick( DialogInterface dialog, int id ) {
				if ( survey == null ) {
					finish();
					return;
				}
				survey.setCloseMethod( closeMethod );
				AdManager.triggerEvent( getApplicationContext(), ad.getId(), EventTracker.EVENT.SURVEY_CLOSED.toString() );
				new SubmitSurveyTask( SurveyActivity.this ).execute( adId );
			}
		} );
		builder.setNegativeButton( getResources().getString( StringResources.survey_exit_negative_button ), new DialogInterface.OnClickListener() {
			public void onClick( DialogInterface dialog, int id ) {
				dialog.cancel();
			}
		} );
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	@Override
	public void onBackPressed() {
		// Back does not close the activity directly; it goes through the same confirmation as
		// cancel, recording BACK as the close method.
		showExitDialog( AdAnalytics.SurveyCloseMethod.BACK.toString() );
	}

	@Override
	public void onClick( View v ) {
		if ( v.getId() == IdRes.linearLayoutSubmit ) {
			// Only the submit path records a submission time; the exit-dialog paths set the close
			// method alone.
			survey.setCloseMethod( AdAnalytics.SurveyCloseMethod.SUBMIT.toString() );
			survey.setSubmissionTime( System.currentTimeMillis() );
			new SubmitSurveyTask( this ).execute( adId );
		} else if ( v.getId() == IdRes.linearLayoutCancel ) {
			showExitDialog( AdAnalytics.SurveyCloseMethod.CANCEL.toString() );
		} else if ( v.getId() == IdRes.imageViewClose ) {
			showExitDialog( AdAnalytics.SurveyCloseMethod.X.toString() );
		} else if ( v.getId() == IdRes.linearLayoutTermsAndCondition ) {
			AlertDialog.Builder builder = new AlertDialog.Builder( this, StyleRes.my_dialog );
			LayoutInflater inflater = this.getLayoutInflater();
			View dialogView = inflater.inflate( LayoutRes.layout_tnc, null );
			builder.setView( dialogView );
			final AlertDialog dialog = builder.create();
			// Reassigns the closeImage field to the dialog's own close icon. The header icon keeps
			// the listener it was given in onCreate.
			closeImage = (ImageView) dialogView.findViewById( IdRes.imageViewClose );
			termsWebView = (WebView) dialogView.findViewById( IdRes.webView );
			webViewProgressBar = (ProgressBar) dialogView.findViewById( IdRes.progressBarWebView );
			webViewProgressBar.setVisibility( View.VISIBLE );
			String url = survey.getTermsAndConditions();
			termsWebView.setScrollbarFadingEnabled( false );
			termsWebView.setHorizontalScrollBarEnabled( false );
			termsWebView.getSettings().setJavaScriptEnabled( true );
			termsWebView.getSettings().setLoadWithOverviewMode( true );
			termsWebView.getSettings().setBuiltInZoomControls( true );
			termsWebView.getSettings().setUseWideViewPort( true );
			// setInitialScale takes a percentage, so the page first renders at 50 percent zoom.
			termsWebView.setInitialScale( 50 );
			termsWebView.getSettings().setUserAgentString( "AndroidWebView" );
			// The dialog's close icon is given DialogCancelListener with this dialog.
			closeImage.setOnClickListener( new DialogCancelListener( this, dialog ) );
			termsWebView.loadUrl( url );
			SurveyWebViewClient client = new SurveyWebViewClient( this, dialog );
			termsWebView.setWebViewClient( client );
			dialog.show();

		}
	}

	/**
	 * Reads the survey for an ad id off the main thread and then binds it to the views. The
	 * activity is held through a SoftReference, and each phase returns early if that reference has
	 * been cleared.
	 */
	public class LoadSurveyTask extends AsyncTask<Long, Object, Survey> {
		public final SoftReference<SurveyActivity> activityRef;

		public LoadSurveyTask( SurveyActivity context ) {
			this.activityRef = new SoftReference<>( context );
		}

		@Override
		public void onPreExecute() {
			progressBar.setVisibility( View.VISIBLE );
		}

		@Override
		public Survey doInBackground( Long... params ) {
			long adId = params[0];
			SurveyActivity activity = activityRef.get();
			if ( activity == null ) {
				return null;
			}
			Survey pollRet = null;
			// Returns null when no survey row matches the ad id; onPostExecute then shows the
			// no-data state.
			Survey poll = DatabaseProvider.INSTANCE.getDatabase( activity ).surveyDao().getSurveyById( adId );
			if ( poll != null ) {
				List<QuestionData> surveyData = QuestionLoader.loadQuestions( activity, adId );
				poll.setQuestionData( surveyData );
				// Marks the survey POLL_INVOKED and stamps its start time before writing it back,
				// so opening the survey is saved even if it is never submitted.
				poll.setSurveyPageState( Survey.PollStatus.POLL_INVOKED.toString() );
				poll.setStartTime( System.currentTimeMillis() );
				DatabaseProvider.INSTANCE.getDatabase( activity ).surveyDao().updateSurvey( poll );
				// The ad row is assumed to exist whenever its survey does. It is set to
				// POLL_PENDING, and its analytics record is found or created for use at submit
				// time.
				ad = DatabaseProvider.INSTANCE.getDatabase( activity ).adDao().getById( adId );
				ad.setAdStatus( Ad.AdStatus.POLL_PENDING );
				DatabaseProvider.INSTANCE.getDatabase( activity ).adDao().update( ad );
				analytics = AdAnalyticsHelper.findOrCreateAnalytics( activity, ad );
				pollRet = poll;
			}
			return pollRet;
		}

		@Override
		public void onPostExecute( Survey result ) {
			super.onPostExecute( result );
			// The spinner is hidden before the activity check, so it disappears even when binding
			// is skipped.
			progressBar.setVisibility( View.GONE );
			SurveyActivity activity = activityRef.get();
			if ( activity == null ) {
				return;
			}

			if ( result != null ) {
				submitLayout.setVisibility( View.VISIBLE );
				cancelLayout.setVisibility( View.VISIBLE );
				if ( !AppHelper.isEmptyString( result.getTermsAndConditions() ) ) {
					termsLayout.setVisibility( View.VISIBLE );
				} else {
					termsLayout.setVisibility( View.GONE );
				}
				noDataText.setVisibility( View.GONE );
				// Publishing the survey here is what lets onClick and SubmitSurveyTask use it.
				// Until this point, survey-dependent actions see null.
				activity.survey = result;
				if ( survey != null ) {
					Bitmap bit = null;
					AssetManager assetManager = getApplicationContext().getResources().getAssets();
					InputStream istr = null;
					try {
						// The header image is decoded from the "logo.png" asset. On an IOException
						// the header image is left unchanged.
						istr = assetManager.open( "logo.png" );
						bit = BitmapFactory.decodeStream( istr );
						istr.close();
					} catch ( IOException ioException ) {
						ioException.printStackTrace();
					}
					if ( bit != null ) {
						headerImage.setImageBitmap( bit );
					}
					pollHeaderText.setText( survey.getTitle() );
					if ( !AppHelper.isEmptyString( survey.getTermsAndConditions() ) ) {
						termsLayout.setVisibility( View.VISIBLE );
					} else {
						termsLayout.setVisibility( View.GONE );
					}
					// The list is built only when there is at least one question. For example, 3
					// questions give 4 rows (the description plus 3), and the item view cache is
					// set to 3, so up to 3 off-screen rows keep their views instead of being
					// rebound.
					if ( survey.getQuestionData() != null && survey.getQuestionData().size() > 0 ) {
						// The first row shows the survey description; id "-1" marks it as not a question
						List<QuestionData> list = new ArrayList<>();
						QuestionData desc = new QuestionData();
						desc.setId( "-1" );
						desc.setQuestion( survey.getDescription() );
						list.add( desc );
						list.addAll( survey.getQuestionData() );
						adapter = new SurveyAdapter( SurveyActivity.this, list, submitLayout, submitText );
						surveyRecyclerView.setItemViewCacheSize( survey.getQuestionData().size() );
						surveyRecyclerView.setAdapter( adapter );
					}
				}
			} else {
				submitLayout.setVisibility( View.GONE );
				cancelLayout.setVisibility( View.GONE );
				termsLayout.setVisibility( View.GONE );
				noDataText.setVisibility( View.VISIBLE );
			}
			// SURVEY_OPEN is sent only when the background step found the ad, which happens only
			// together with a non-null survey.
			if ( ad != null ) {
				AdManager.triggerEvent( SurveyActivity.this.getApplicationContext(), ad.getId(), EventTracker.EVENT.SURVEY_OPEN.toString() );
			}
		}
	}

	/**
	 * Saves the answers and the final survey state off the main thread. Afterwards it either shows
	 * the completion dialog for a submit or finishes the activity for any other close method.
	 */
	public class SubmitSurveyTask extends AsyncTask<Long, QuestionData, QuestionData> {
		public final SoftReference<SurveyActivity> activityRef;

		public SubmitSurveyTask( SurveyActivity context ) {
			this.activityRef = new SoftReference<>( context );
		}

		@Override
		public QuestionData doInBackground( Long... params ) {
			long adId = params[0];
			SurveyActivity activity = activityRef.get();
			if ( activity == null ) {
				return null;
			}
			// Without an adapter, nothing is saved and the survey state is left as POLL_INVOKED.
			if ( adapter != null ) {
				if ( adapter.questions.size() > 0 ) {
					for ( QuestionData question : adapter.questions ) {
						// Unanswered questions and the "-1" description row are skipped, so only
						// real answers are written.
						if ( question.getSelectedAnswers() != null && question.getSelectedAnswers().length() > 0 && !question.getId().equalsIgnoreCase( "-1" ) ) {
							List<String> arr = new ArrayList<>();
							// Single answers are stored as a one-element JSON array
							if ( !question.getAnswerType().equalsIgnoreCase( Survey.AnswerTypes.CHECKBOX.toString() ) ) {
								arr = Arrays.asList( question.getSelectedAnswers() );
								question.setSelectedAnswers( new JSONArray( arr ).toString() );
							}
							DatabaseProvider.INSTANCE.getDatabase( activity ).getQuestionDataDao().updateQuestion( question );
						}
					}
				}
				// Submit and confirmed exits both mark the survey POLL_FINISHED; they differ only
				// in the stored close method.
				survey.setSurveyPageState( Survey.PollStatus.POLL_FINISHED.toString() );
				survey.setStartCTA( invocationSource );
				DatabaseProvider.INSTANCE.getDatabase( activity ).surveyDao().updateSurvey( survey );
				// Re-reads the ad into a local variable that shadows the field, and passes it with
				// the analytics from loading to AdErrorReporter.report.
				Ad ad = DatabaseProvider.INSTANCE.getDatabase( activity ).adDao().getById( adId );
				AdErrorReporter.report( activity, ad, analytics );

			}
			return null;
		}

		@Override
		public void onPostExecute( QuestionData result ) {
			super.onPostExecute( result );
			SurveyActivity activity = activityRef.get();
			if ( activity == null ) {
				return;
			}
			// getCloseMethod is expected to be non-null here, because every path that starts this
			// task sets the close method first.
			if ( survey.getCloseMethod().equalsIgnoreCase( AdAnalytics.SurveyCloseMethod.SUBMIT.toString() ) ) {
				AlertDialog.Builder builder = new AlertDialog.Builder( SurveyActivity.this, StyleRes.AlertDialogTheme );
				builder.setCancelable( false );
				builder.setMessage( getResources().getString( StringResources.survey_submit_dialog_message ) );
				builder.setPositiveButton( getResources().getString( StringResources.survey_submit_dialog_positive_button ), new SurveyFinishListener( SurveyActivity.this ) );
				AlertDialog alertDialog = builder.create();
				alertDialog.show();
				// SURVEY_COMPLETED is sent only for submits; confirmed exits sent SURVEY_CLOSED
				// before this task started.
				AdManager.triggerEvent( getApplicationContext(), ad.getId(), EventTracker.EVENT.SURVEY_COMPLETED.toString() );
			} else {
				activity.finish();
			}
		}
	}
}
