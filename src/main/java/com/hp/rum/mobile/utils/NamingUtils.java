/*
 * Derives names, types and context (screen) identifiers for Android views, preferences, menu items
 * and activities so recorded user actions can be labeled. getContextName scores every visible leaf
 * view of a root view with the Weight model in getControlsWithWeights. It then names the screen
 * from the best view's text, image resource or accessible name, adjusted by a toolbar or drawer
 * title and a tab suffix. getContextId instead looks for a selected tab during a layout traversal,
 * then falls back to an intent extra, a single visible fragment or a class name. Static maps
 * filled through the add methods are keyed by hashCode and take priority over computed names. The
 * app label, icon and logo strings are refreshed by each screen-naming call, and the display
 * metrics are cached after first use.
 */
package com.hp.rum.mobile.utils;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.preference.CheckBoxPreference;
import android.preference.DialogPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.RingtonePreference;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.hp.rum.mobile.hooks.UAHookHelpers;
import com.hp.rum.mobile.hooks.uihooks.ActivityHooks;
import com.hp.rum.mobile.rmservice.ResourceCache;
import com.hp.rum.mobile.sdk.HPAppPulse;
import com.hp.rum.mobile.useractions.dataobjects.tracking.ContextNameTracking;
import com.hp.rum.mobile.useractions.dataobjects.tracking.ControlInMiraZo;
import com.hp.rum.mobile.utils.context.ContextUtils;
import com.hp.rum.mobile.utils.context.ViewData;
import com.hp.rum.mobile.utils.screen.OnEncounteredViewElementAction;
import com.hp.rum.mobile.utils.screen.ScreenLayoutManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This Util gets the unique identifier for a given element depending of its content
 * For example: getViewText() returns the text of a view
 */

public class NamingUtils{
	
	private static int tabViewHash = 0;
	/**
	 * Rebuilt at the start of each getContextNameFromView call only in debug mode and filled while
	 * scoring, so it stays null until the first debug-mode naming run.
	 */
	private static ContextNameTracking contextNameTracking;
	/**
	 * appName, logo and icon are overwritten on each getContextNameFromView call with
	 * getResourceName results (empty string on failure). They exclude the app label text and the
	 * launcher icon or logo images from scoring.
	 */
	private static String appName = "";
	private static String logo = "logo";
	private static String icon = "icn";	
	/**
	 * Filled from the first view passed to getDisplayMetrics and then reused for every later view.
	 */
	private static DisplayMetrics displayMetrics=null;
	/**
	 * The four maps below are filled through the add methods and read before any computed value.
	 * The integer keys are matched against view or object hashCode values at lookup time.
	 */
	private static HashMap<Integer,String> controlNameMap = new HashMap<Integer,String>();
	private static HashMap<Integer,HPAppPulse.HpControlType> controlTypeMap = new HashMap<Integer,HPAppPulse.HpControlType>();
	private static  HashMap<Integer,String> contextPerControlNameMap = new HashMap<Integer,String>();
	private static HashMap<String,String> contextPerActivityMap = new HashMap<String,String>();

	/**
	 * Relative importance of each feature of a visible view. A view's score is the weighted sum of
	 * its features divided by getSumWeights, and it is compared against a 0.3 threshold.
	 */
	private enum Weight{
		
		HasSDKName(1.2),
		locWeight(0.8),
		inResourcesWeight(0.1),
		tabWeight(1.2),
		menuWeight(0.2),
		hasContentDescWeight(0.1),
		isAcionBarItemWeight(0.4),
		textSizeWeight(0.1),
		isTextViewWeight(0.6),
		isPicWeight(0.4);
		
		private double weight;
		
		private Weight(double weight){
			this.weight=weight;
		}
		
		public double getWeight(){
			return weight;
		}
		
		/**
		 * Denominator of every score: 1.2+0.8+0.1+1.2+0.2+0.1+0.4+0.1+0.6+0.4 = 5.1. A new
		 * constant must be added both here and to the normalizedSum expression, or scores shift.
		 */
		public static double getSumWeights(){
			return  (HasSDKName).getWeight()+
					(locWeight).getWeight()+
					(inResourcesWeight).getWeight()+
					(tabWeight).getWeight()+
					(menuWeight).getWeight()+
					(hasContentDescWeight).getWeight()+
					(isAcionBarItemWeight).getWeight()+
					(textSizeWeight).getWeight()+
					(isTextViewWeight).getWeight()+
					(isPicWeight).getWeight();
			
		}
		
	}

	static{
		
		// Looks up ImageView's private mResource and mUri fields by reflection; on failure the
		// error is logged and both fields stay null.
		try {
			Class.forName("android.widget.TextView");
			Class imageViewClass;
			imageViewClass = Class.forName("android.widget.ImageView");
			imageViewResourceId=imageViewClass.getDeclaredField("mResource");
			imageViewURI=imageViewClass.getDeclaredField("mUri");
		} catch (Exception e) {
			RLog.logErrorWithException("Failed to static init NamingUtils", e);
		}
	}
	
    
    /**
     * Returns text of a view.
     * @param view The view to be tested
     * @return The text the view show if is text view; Otherwise null.
     */
	public static String getViewText(View view){
			// EditText is excluded so that text typed by the user is never used as a name.
			// Non-text views reach the filter with null text.
			String text = null;
			try {
				// Case of text view
				if ((view instanceof TextView) && !(view instanceof EditText)){
					text = ((TextView)view).getText().toString();
				}
				// The filtered value replaces the raw text, so a null filter result makes the
				// method return null even when the view shows text.
				text = ResourceCache.getInstance().getFilteredResourceValue(text);
				if (SystemHelpers.isValidString(text)){
					text = text.trim();
					if (text.length() > 0){
						return text;
					}	
				}
				return null;
			} catch (Throwable e) {
				RLog.logErrorWithException("Failed to get resource attributes", e);
			}
			return null;
	   }

    private static String strFromCharSeq(CharSequence cs){
        return cs == null ? null : cs.toString();
    }
    
    
    /**
     * Returns the name registered for this exact view via addToControlNameMap under its hashCode,
     * or null when none is registered.
     */
    public static String getSDKControlName(View view){   
    	return ((getControlNameMap() != null && getControlNameMap().containsKey(view.hashCode())) ? getControlNameMap().get(view.hashCode()).toString(): null);
    } 
    
    /**
     * Same lookup as getSDKControlName, but returns the registered control type's toString.
     */
    public static String getSDKControlType(View view){   
    	return ((getControlTypeMap()!= null && getControlTypeMap().containsKey(view.hashCode())) ? getControlTypeMap().get(view.hashCode()).toString(): null);
    }
   
    /**
     * A description that SystemHelpers.isValidString rejects is reported as null, so callers can
     * test a single value.
     */
    public static String getContentDescription(View view) {
        String s = strFromCharSeq(view.getContentDescription());
        s = (SystemHelpers.isValidString(s) ? s : null);   	
        return s;
    }
   
    public static String getAccessibleName(View  view){
		/* accessible name with priority :
		*  1) android:contentDescription attribute or setContentDescription() method,
		*  2) the view's tag if it is a purely alphabetic string
		*/

		// get the content description , as primary source to identify a view 	
		String accessibleName= getContentDescription(view);
    	
		// The tag is used only when it is a non-empty String of letters alone: "Login" qualifies,
		// "log in" and "Save2" do not.
		if(accessibleName==null){
			Object tag = view.getTag();	
    		if ((tag != null) && tag instanceof String && 
    			!((String)tag).isEmpty() && tag.toString().matches("[a-zA-Z]+")){
    			accessibleName = tag.toString();
    		}	
		}		

    	return accessibleName;
	}        
	
    
   /**
    * CheckBox is a Button subclass in Android, so the checkbox test must come first or check boxes
    * would be typed "button". The instanceof check narrows isCheckBox, which also accepts groups
    * holding a checkbox. Views matching neither branch return null.
    */
   public  static Pair<Object,String> getType(View view){
   	/* type of object: "CheckBox" for check boxes, "button" for buttons, otherwise null
	*/
   	Pair<Object , String> element=null;

    if(isCheckBox(view)&& view instanceof CheckBox) {
        element = new Pair<Object, String>(view, "CheckBox");
    }   		
    else
    if(view instanceof Button){
        element = new Pair<Object, String>(view, "button");
   	}	   	
    else if((view instanceof TextView) && view.getParent()!=null){      	
      int id = view.getParent().hashCode();
    }

    return element;
   }
  
   /**
    * ListPreference is a DialogPreference subclass, so it must be tested before the dialog branch
    * to be typed "Menu". A dialog preference with non-empty positive button text is a "button",
    * any other dialog preference is a "Menu", and all remaining preferences return null.
    */
   public  static Pair<Object , String> getType(Preference view){
	   	/* type of object (for example: a check box preference is "CheckBox", a dialog preference with a positive button is "button")
		*/
	   	Pair<Object , String> element=null;
	   	
	   	if(view instanceof CheckBoxPreference) {
	   		element = new Pair<Object, String>(view, "CheckBox");
	    }
		else
		if(view instanceof RingtonePreference) {
			 element = new Pair<Object, String>(view, "ListItems");
		}
		else
		if(view instanceof ListPreference) {
			element = new Pair<Object, String>(view, "Menu");
		}
		else {
			if(view instanceof EditTextPreference){
	        	//continue?
	       	}
			if(view instanceof DialogPreference && !((DialogPreference)view).getPositiveButtonText().equals("")){
	        	element = new Pair<Object, String>(view, "button");
			}	   	
			else
			if(view instanceof DialogPreference){
	        	element = new Pair<Object, String>(view, "Menu");
			}
		}
	   	
	    return element;
   }
     
	
  /**
   * Classifies a clicked item: adapters and objects exposing a public getItemId are "Menu",
   * Strings (TabHost tab tags) and objects whose getText returns non-null are "tab", and
   * everything else is null.
   */
  public static Pair<Object,String> getType(Object item){
      if (item instanceof Adapter) {
          return new Pair<Object, String>(item, "Menu");
      }
	  try {
		  Method getItemIdMethod = null;
		  try {
			  getItemIdMethod = item.getClass().getMethod("getItemId");
		  } catch (NoSuchMethodException e) {
			  // not a menu item; the tab checks below apply
		  }
		  if (getItemIdMethod != null){
			 getItemIdMethod.setAccessible(true);
		     Object itemId; 
			 // items with getItemId (menu items) are reported as menus
			 itemId = getItemIdMethod.invoke(item);
			 boolean isNavigateButton = false;
			 if (itemId!=null && itemId instanceof Integer){
			 }
			 return isNavigateButton ? new Pair<Object,String>(item, "button") : new Pair<Object,String>(item, "Menu");
		  }
		  
		  // check if object is string => if tab is created by f widget TabHost 
		  if (item instanceof String){
			  return new Pair<Object,String>(item, "tab"); 
		  }
		  
		  // check if getText returning String (tab item)
		  Method getTextMethod = item.getClass().getMethod("getText");
		  if (getTextMethod != null){
			  getTextMethod.setAccessible(true);
			  Object tabText; 
			  tabText = getTextMethod.invoke(item);
			  if (tabText!=null){
				return new Pair<Object,String>(item, "tab");
			  }
		  }
	  } catch (Exception e) {
		  e.printStackTrace();
	  }	   
	  return null;
  }

    /**
     * Only the view itself and its direct children are checked; a checkbox nested two levels down
     * is not found.
     */
    public static boolean isCheckBox(View v){
        if(v instanceof CheckBox){
            return true;
        }else{
            if(v instanceof ViewGroup){
                ViewGroup group = (ViewGroup)v;

                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View child = group.getChildAt(i);
                    if (child instanceof CheckBox) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

   /**
    * Returns name of onClick listener
    */
   public static String getOnClickListenerName(Object listener){   
       // A View.OnClickListener yields its class name plus ".onClick", for example
       // "com.app.MainActivity$1.onClick".
       String listenerName = listener.getClass().getName();

       if(listener instanceof View.OnClickListener){
       		listenerName += ".onClick";
       } else{
    	   // get name of inner listeners i.e <anonymous View$>
    	   StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
    	   // Frame 4 is counted from the top of the current thread's stack. The method name picked
    	   // therefore depends on how many calls sit between the intercepted listener and this
    	   // method, and adding a wrapper call shifts it.
    	   listenerName += "." + stackTrace[4].getMethodName();
       }

       return listenerName;
   }  
   
   /**
    * Walks from the view up through every parent that is itself a View and only logs whether a
    * TypedArray exists for each positive id; nothing is returned or stored.
    */
   public static void getAllAttributes(View view){
		android.content.Context c = view.getContext();
		View  vp=view;	
		TypedArray a=null;
	
		while(vp!=null){
		   int id=vp.getId();
		   if (id>0)
		   {
			   try {
				   a=c.getResources().obtainTypedArray(id);
				   RLog.log('d', "Got TypedArray " + a.getIndexCount());
			   } catch (Exception e) {
				   RLog.log('w', "No TypedArray for id: %s", id);
			   }
		   }
		   vp = (vp.getParent() instanceof View) ? (View)vp.getParent() : null;
		}
   }

    /**
     * Resolution order: a context registered for this object's hashCode, then the activity's
     * context-name intent extra, then a context registered for the activity name from
     * ActivityHooks. The activity is either the object itself or its root view's context. The
     * result is null when none apply.
     */
    public static String getSDKContextName(Object obj) {
        String retVal=null;
        if(getContextPerControlNameMap()!= null && getContextPerControlNameMap().containsKey(obj.hashCode())){
           retVal = getContextPerControlNameMap().get(obj.hashCode()).toString();
        }else{
            Activity activity = null;
            if (obj instanceof Activity){
                activity = (Activity) obj;
            } else if (obj instanceof View && ((View)obj).getRootView().getContext() instanceof Activity){
                activity =(Activity) ((View)obj).getRootView().getContext();
            }

            if (activity != null){
                Intent intent = activity.getIntent();
                if (intent != null && intent.hasExtra("hpContextNameKey")){
                    retVal =  intent.getStringExtra("hpContextNameKey");
                } else {
                    String activityName = ActivityHooks.getActivityNameFromContext(activity);
                    if (getContextPerActivityMap() != null && getContextPerActivityMap().containsKey(activityName)) {
                        retVal = getContextPerActivityMap().get(activityName);
                    }
                }
            }
        }
        return retVal;
    }

    /**
     * Views are named by scoring their whole root view. Non-view objects, or a view whose screen
     * yields null or an empty name, fall back to the class-based name.
     */
    public static String getContextName(Object obj){

        RLog.log('d', "Enter");
        String contextName;

        // if control is inside a screen (activity) then calculate the context name per screen
        if (obj instanceof View) {
           contextName = getContextNameFromView(((View) obj).getRootView());

            if(contextName!=null && !contextName.isEmpty()) {
                return contextName;
            }
        }

        // If we will reach here then control not found or is not a control or exception / context name not found in screen
        // get context name by class of control as context
        contextName = getClassContextName(obj);

        return contextName;
    }

    /**
     * Example: an anonymous class has an empty simple name, so getName "com.app.MainActivity$1" is
     * used and cut at "$" to "com.app.MainActivity". A member class's simple name such as "Inner"
     * contains no "$" and is kept whole.
     */
    private static String getClassContextName(Object obj) {
        String contextName;
        contextName = obj.getClass().getSimpleName();

        if(contextName.isEmpty()){
            contextName = obj.getClass().getName();
        }

        // Find $ for inner classes
        int index = contextName.indexOf("$");
        if (index != -1) {
            contextName = contextName.substring(0, index);
        }
        return contextName;
    }

    // Get unique identifier of activity per view, activity, menu item
    public static String getContextId(Object obj) {

        // Identifies the current screen state rather than a readable title: a selected tab
        // position, an intent-provided name, a lone fragment class or a context class name.
        RLog.log('d', "Enter obj=%s", obj.getClass().getName());

        ViewGroup currentActivity = null;
        // Non-view objects leave the traversal root null.
        if (obj instanceof View && ((View)obj).getRootView() instanceof ViewGroup){
            currentActivity = (ViewGroup) ((View) obj).getRootView();
        }

        OnEncounteredViewElementAction methodToDoOnEncounteredViewElement = new OnEncounteredViewElementAction() {

            @Override
            public ActionResult onFinishedElementHandling(View view,
                    int currentElementHierarchy, boolean isInHierarchyOfNode) {
                return ActionResult.continueIterration;
            }

            @Override
            public ActionResult onStartedElementHandling(View view,
                    int currentElementHierarchy, boolean isInHierarchyOfNode) {
                // Tested on every visited view whose context is an Activity. When the action bar
                // has a selected tab, the first such view ends the search with "<activity
                // class>.tab.<position>", for example "com.app.MainActivity.tab.2".
                if (view.getContext() instanceof Activity) {
                    if (SystemHelpers.isActionBarAvailable((Activity) view.getContext())
                            && ((Activity) view.getContext()).getActionBar()
                            .getSelectedTab() != null) {
                        ActionBar.Tab tab = ((Activity) view.getContext()).getActionBar()
                                .getSelectedTab();
                        String retVal = String.format(
                                "%s.tab.%s", view.getContext().getClass()
                                        .getName(),
                                tab.getPosition());
                        RLog.log('d',
                                "Control is action bar tab , return context id : " + retVal);
                        return new ActionResult(true, retVal);
                    }
                }

                // A TabHost counts only when it covers most of the screen (see
                // isTakingMostOfScreen), so a small embedded tab strip does not redefine the
                // screen id.
                if (view instanceof TabHost
                        && NamingUtils.isTakingMostOfScreen(view)) {
                    String retVal = String.format("%s.tab.%s",
                            ((TabHost) view).getContext().getClass().getName(),
                            ((TabHost) view).getCurrentTab());
                    RLog.log('d', "Control is tab host , return context id : " + retVal);

                    return new ActionResult(true, retVal);
                }
                // design library TabLayout: use the selected tab position
                if(view.getClass().getName().equals("com.google.android.material.tabs.TabLayout")){
                    Method getSelectedTab = null;
                    try {
                        getSelectedTab = view.getClass().getMethod("getSelectedTabPosition");
                        if (getSelectedTab != null){
                            getSelectedTab.setAccessible(true);
                            Object selectedTabPos;
                            try {
                                selectedTabPos = getSelectedTab.invoke(view);
                                if (selectedTabPos!=null && selectedTabPos instanceof Integer){
                                    String retVal = String.format(
                                            "%s.tab.%s", view.getContext().getClass()
                                                    .getName(),
                                            selectedTabPos);
                                    RLog.log('d',
                                            "Control is tab host , return context id : " + retVal);
                                    return new ActionResult(true, retVal);
                                }
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (InvocationTargetException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }
                }
                return ActionResult.continueIterration;
            }

            @Override
            public ActionResult onFinishedIteratingThroughScreen() {
                return ActionResult.continueIterration;
            }

        };
        // The first value collected by the traversal becomes the id; it is cast to String,
        // matching the formatted strings produced above.
        List<Object> retVal = ScreenLayoutManager.getInstance().traverseScreenLayout(currentActivity, methodToDoOnEncounteredViewElement);
        if (retVal.size() > 0) {
            return (String) retVal.get(0);
        } else {

            // Reached when no tab was found during the traversal.
            Context context = null;
            if (obj instanceof Context) {
                context = (Context) obj;
            } if (obj instanceof View){
                context = ((View) obj).getContext();
            }
            String contextName;
            if (context != null){
                // an activity uses the name from its intent, else its single visible fragment
                if (context instanceof Activity){
                    Intent intent = ((Activity)context).getIntent();
                    // An Activity prefers the name passed in its intent, then its single visible
                    // fragment; an empty fragment result falls through to the class name.
                    if (intent != null && intent.hasExtra("hpContextNameKey")){
                        contextName =  intent.getStringExtra("hpContextNameKey");
                        return contextName;
                    } else {
                        contextName = getFragmentContextId(context);
                        if (!contextName.isEmpty()){
                            return contextName;
                        }
                    }
                }
                contextName = context.getClass().getName();
            } else {
                // With neither a Context nor a View, the id is the class of the current activity
                // tracked by ScreenLayoutManager.
                contextName = ScreenLayoutManager.getInstance()
                        .getCurrentActivity().getClass().getName();
            }
            return contextName;
        }
    }

    /**
     * Tries the androidx FragmentActivity layout first and then the platform Activity layout. When
     * the androidx classes are absent, the first attempt fails inside getCurrFragmentId and
     * returns "", which selects the second attempt.
     */
    private static String getFragmentContextId(Object context){
        String contextName = "";
        try{
            // case of FragmentActivity overridden
            contextName = getCurrFragmentId("androidx.fragment.app.FragmentActivity", context);

            if (contextName.isEmpty()){
                // case of Activity and Fragment overridden
                contextName = getCurrFragmentId(Activity.class.getName(), context);
            }
        } catch (Exception e){
            RLog.logErrorWithException("Failed to get fragment id",e);
        }
        return contextName;
    }

    /**
     * Reads the private mFragments field declared on contextTypeName. If context is not an
     * instance of that class, the field read throws and the result is "".
     */
    private static String getCurrFragmentId(String contextTypeName, Object context) {
        String contextName = "";
        try {
            Class<?> contextClass = Class.forName(contextTypeName);
            Field fragmentsField = contextClass.getDeclaredField("mFragments");
            Object mFragments = null;
            if (fragmentsField != null){
                fragmentsField.setAccessible(true);
                mFragments = fragmentsField.get(context);
                // A FragmentController wraps the manager, so the manager is fetched from it:
                // getSupportFragmentManager for androidx and getFragmentManager for the platform
                // class.
                boolean isSupportController = mFragments != null && mFragments.getClass().getName().equals("androidx.fragment.app.FragmentController");
                if (isSupportController || (mFragments != null && mFragments.getClass().getName().equals("android.app.FragmentController"))){
                    Method getSupportFM = mFragments.getClass().getMethod(isSupportController ? "getSupportFragmentManager" : "getFragmentManager");
                    if (getSupportFM!=null){
                        getSupportFM.setAccessible(true);
                        mFragments = getSupportFM.invoke(mFragments);
                    }
                }

                if (mFragments != null){
                    // getDeclaredField finds only fields declared on the manager's runtime class
                    // itself, not inherited ones; when mAdded lives on a superclass, the lookup
                    // throws and "" is returned.
                    Field addedField = mFragments.getClass().getDeclaredField("mAdded");
                    if (addedField!=null){
                        addedField.setAccessible(true);
                        Object mAdded = addedField.get(mFragments);
                        if (mAdded != null && mAdded instanceof ArrayList<?>){
                            ArrayList<?> lstFragments = (ArrayList<?>)mAdded;
                            // Exactly one added fragment is required; with zero or two or more
                            // fragments the screen cannot be attributed to one fragment and "" is
                            // returned.
                            if (lstFragments.size() == 1){
                                // The platform path also requires the fragment's mHidden flag to
                                // be false; the androidx path takes the single fragment without a
                                // hidden check.
                                if (!contextTypeName.equals("androidx.fragment.app.FragmentActivity")){
                                    Class<?> fragmentType = Class.forName("android.app.Fragment");
                                    Field hiddenField = fragmentType.getDeclaredField("mHidden");
                                    if (hiddenField != null){
                                        hiddenField.setAccessible(true);
                                        Object mHidden = hiddenField.get(lstFragments.get(0));
                                        if (mHidden != null && mHidden instanceof Boolean){
                                            boolean isHidden = (Boolean)mHidden;
                                            if (!isHidden){
                                                contextName = lstFragments.get(0).getClass().getName();
                                            }
                                        }
                                    }
                                } else {
                                    contextName = lstFragments.get(0).getClass().getName();
                                }
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            RLog.log('w', "Failed to get curr fragment " + e);
        }
        return contextName;
    }

/////////////////Context Names/////////////////////////
			
	 /**
	  * @param rootView
	  * @return
	  * 
	  * "Name" the context that the view (in it's current state) belongs to by
	  * calculating a context name using relative weight of elements in the activity
	  * 
	  * the elements in the activity contribute to the weight based on:
	  * 	* whether it is cosidered to be an sdk context
	  * 	* the location of the element on the screen
	  * 	* the element is a tab or a menu 
	  * 	* the element is on the action bar
	  * 	* the element is a text view (how big the text is)
	  * 	* the element is a picture
	  *  
	  * Using the calculating model we get an indication for the most dominant and descriptive string on screen to name the current active context
	 */
	private static String getContextNameFromView(View rootView){

		// Worked example: a text view at location 0 on a screen of any height, non-numeric with
		// 42px text, scores (0.6 + 0.8*1 + 0.1*4.2)/5.1 ≈ 0.357, which passes the 0.3 threshold.
		ControlScore maxControlScore;
    	String contextName="";
    	double threshold = 0.3;//if score bigger than threshold, show accessible name
        try {
            if(SystemHelpers.isDebug()){
                contextNameTracking = new ContextNameTracking();
            }

            // Refreshed on every call so that the scoring excludes the current app label, icon and
            // logo.
            appName = getResourceName(rootView, rootView.getContext().getApplicationInfo().labelRes);
            icon = getResourceName(rootView,rootView.getContext().getApplicationInfo().icon);
            logo = getResourceName(rootView,rootView.getContext().getApplicationInfo().logo);

            Rect visibleBox = new Rect();
            rootView.getDrawingRect(visibleBox);
            // The visible height is the denominator that turns each view's location into a 0-to-1
            // position value.
            double rootLocation = visibleBox.bottom -visibleBox.top;
            maxControlScore = getControlsWithWeights(rootView, rootLocation);

            //model was calculated, return the element that effects the most the creation of 'name'
            if (maxControlScore.getScore() >= threshold){
                View highScoreView = maxControlScore.getView();
	
        		// A context registered for the winning view returns immediately, skipping title,
        		// suffix, formatting and filtering.
        		if((getContextPerControlNameMap() != null) && getContextPerControlNameMap().containsKey(highScoreView.hashCode())){
        			contextName = getContextPerControlNameMap().get(highScoreView.hashCode()).toString();
        			return contextName;
        		}
        		else if (highScoreView instanceof TextView)
                contextName = getViewText(highScoreView);
                else if (highScoreView instanceof ImageView){
                    ImageView im = (ImageView) highScoreView;
                    contextName = getImageResourceName(im);
                }
	                else {
	                	String accessibleName = getAccessibleName(highScoreView);
	                	if (accessibleName!=null){
	                		contextName = accessibleName;
	                	}
	                }
	        } 	
            
            // a title found from a drawer or toolbar overrides the calculated name
    		if((maxControlScore.getTitle()!=null) && !maxControlScore.getTitle().equals("")){
    			contextName = maxControlScore.getTitle();
    		}
                    
            // a navigation drawer screen keeps its fixed name
    		if (!"Navigation Drawer".equals(contextName))
    		{
                String activityName = rootView.getContext().getClass().getSimpleName();

                if (contextName == null || contextName.equals("")) {
                    contextName=activityName;
                }

               	// Example: name "Inbox" with suffix "(Settings)" becomes "Inbox (Settings)". A
               	// suffix identical to the name is not appended twice.
               	if (!maxControlScore.getSuffix().equals("") && !maxControlScore.getSuffix().equals(contextName)) {
                    contextName = contextName + " " + maxControlScore.getSuffix();
               	}

              
               	contextName = UAHookHelpers.getNameFormat(contextName);
               	String resId = ResourceCache.getInstance().getFilteredResourceValue(contextName);
               	
               	// A null filter result discards the computed name entirely and falls back to the
               	// activity's simple name.
               	if (resId == null){
               		contextName = activityName;
               	} else {
               		contextName = resId;
               	}
               	
    		}
            
            // contextNameTracking is created only under the same isDebug check at the start, so
            // both checks must stay in step.
            if(SystemHelpers.isDebug()){
                contextNameTracking.addContextName(contextName);
            }
            
            RLog.log('d',
                    "ContextName=%s, based on {%s} activity: " + rootView.getContext().getClass().getName(),contextName,maxControlScore.getScoreDetails());

        } catch (Throwable e) {
            // On failure, whatever name was set before the exception is returned, which may be "".
            RLog.logErrorWithException("Failed to get context name", e);
        }
        return contextName;
	}

    /**
     * Scores every visible leaf view and keeps the highest. Per-view flags are reset each
     * iteration, while title and suffix carry across views: the last toolbar or TabHost seen wins,
     * and a drawer title is never replaced by a later toolbar.
     */
    private static ControlScore getControlsWithWeights(View rootView, double rootLocation) {
        // Starts at score 0 with no view, so a screen where no view scores above 0 returns a null
        // view.
        ControlScore highestScoreControl = new ControlScore(null,0,"");

        try {
            boolean isTab;
            boolean isMenu;
            boolean isTextView;
            boolean isImage;
            boolean isRes;
            boolean hasContentDesc;
            boolean isActionBarItem;
            boolean hasSDKName;//control has name according to hpAppPulse
            double textSize;
            String suffix = "";
            String title = "";
            Context context = rootView.getContext();
            List<ViewData> visibleViews = ContextUtils.getAllVisibleViewsNoViewGroups(rootView);
            for (ViewData v : visibleViews){
	            	View targetView = v.getView();
                isTextView = false;
            	isImage = false;
            	isRes = false;
            	hasContentDesc = false;
            	textSize = 0;
            	isActionBarItem = false;
                isMenu = false;
                isTab = false;
                hasSDKName = false;

                // a drawer or toolbar provides the screen title
                if (v.isDrawerLayout()){
                    title = "Navigation Drawer";
                } else if (v.isToolBar()){
                    if (!title.equals("Navigation Drawer")){
                        title = SystemHelpers.getToolBarTitle(v.getView());
                    }
                }

            	// The suffix uses the current tab's title text when the filter resolves it,
            	// otherwise "(TabN)". For example, untitled tab 2 gives "(Tab2)"; a current tab of
            	// -1 sets no suffix.
            	if((targetView instanceof TabHost) && NamingUtils.isTakingMostOfScreen(targetView)){
                	int s =((TabHost)targetView).getCurrentTab();
                	if(s != -1 ){
                		TextView title2 =(TextView)((TabHost)targetView).getTabWidget().getChildAt(s).findViewById(android.R.id.title);
                		if(title2 != null && (title2.getText().length()>0)){
                			String txt2Show= ResourceCache.getInstance().getFilteredResourceValue(title2.getText().toString()); 
                			if (txt2Show != null){
                				suffix = String.format("(%s)",txt2Show);
                			} else {
                                suffix = String.format("(Tab%s)",s);
                			}
                		} else {
                			suffix = String.format("(Tab%s)",s);
                		}
                       }
                 }   
        	    if(v.isTab()){
                	isTab=true;
                }

        	    if (v.isMenu()){
        	    	isMenu=true;
        	    }

        	    if (v.isActionBar()){
        	    	isActionBarItem=true;
				}

                if (v.hasSDKName()){
                    hasSDKName=true;
                }

                /*IsTextView*/
                if((targetView instanceof TextView) && !(targetView instanceof Button) && (targetView.getParent()!=null)){
                	String txt = getViewText(targetView);
                    if((txt!=null) && (!txt.replace(" ","").equals(""))){
	                    if( (appName!=null)&&(!appName.equals(txt))){
	                    	isTextView=true;      		             
	                        if( (txt != null) && (ResourceCache.getInstance().getFilteredResourceValue(txt) != null)){
	                    	    isRes = true;      		
	                        }

	                        if (context instanceof Activity && SystemHelpers.isActionBarAvailable((android.app.Activity) context)){
	                    		if (txt.equals(((Activity)context).getActionBar().getTitle())){
	                    			isActionBarItem=true;
	                    		}
	                    	}

	                        if (!UAHookHelpers.isNumeric(txt)){
	                            // Text size is the pixel size divided by 10 with no upper bound:
	                            // 42px gives 4.2, contributing 0.42 after weighting. Numeric text
	                            // such as counters contributes 0.
	                            textSize = (((TextView) targetView).getTextSize()/10.0);
	                        }

	                     }
                    }
                }
                /*isImage (PicTureView)*/
        	    if (targetView instanceof ImageView){
        	        String resName = getImageResourceName((ImageView) targetView);
        	        // An unresolvable image name is "", which also equals an unresolved icon or
        	        // logo (""), so such images are not counted.
        	        if(!resName.equals(logo) && !resName.equals(icon)){
						isImage=true;
        	        }
				}

        	    String txt ="";
        	    /*hasContentDesc*/
            	if(targetView.getContentDescription()!=null && !targetView.getContentDescription().equals("")){
                	hasContentDesc=true;
                	txt = strFromCharSeq(targetView.getContentDescription());
                }
            	
                /*CALCULATE NORMALIZED WEIGHT*/
            	double location = -1;
                if (Weight.locWeight.getWeight()!=0){
                	// A view at the top scores 1 and one halfway down scores 0.5, which is 0.4
                	// after weighting. A view lower than the root's height gives a negative value.
                	location = (1-(v.getLocation()/rootLocation)); // views closer to the top score higher
                }

                // Each boolean feature contributes its full weight or nothing, location and text
                // size scale their weights, and the total is divided by 5.1.
                double normalizedSum = ((((Weight.HasSDKName).getWeight())*(hasSDKName?1:0))+
                						   (((Weight.locWeight).getWeight())*location)+
                						   (((Weight.inResourcesWeight).getWeight())*(isRes?1:0))+
                						   (((Weight.hasContentDescWeight).getWeight())*(hasContentDesc?1:0))+
                						   (((Weight.isAcionBarItemWeight).getWeight())*(isActionBarItem?1:0))+
                						   (((Weight.textSizeWeight).getWeight())*textSize)+
                						   (((Weight.tabWeight).getWeight())*(isTab?1:0))+
                						   (((Weight.menuWeight).getWeight())*(isMenu?1:0))+
                						   (((Weight.isTextViewWeight).getWeight())*(isTextView?1:0))+
                						   (((Weight.isPicWeight).getWeight())*(isImage?1:0)))/((Weight.getSumWeights()));

                // text views report their filtered resource value as text, or empty text
                if (targetView instanceof TextView){
                    // For the debug tracking record, a text view reports its filtered resource
                    // value, or "" when the filter returns null.
                    String res = ResourceCache.getInstance().getFilteredResourceValue(((TextView) targetView).getText().toString());
                    if (res == null){
                        txt = "";
                    } else {
                        txt = res;
                    }
                }

                // Tracking records every scored view with its parameters only in debug mode; image
                // views report their resource name as text.
                if(SystemHelpers.isDebug()){
                	// for images the tracked text is the resource name
                	if (targetView instanceof ImageView){
                		ImageView iv = (ImageView)targetView;
                		txt = getImageResourceName(iv);
                }

                ControlInMiraZo controlInScreen = new ControlInMiraZo(targetView.getClass().getName(), txt, normalizedSum);
                controlInScreen.generateParams(hasSDKName?1:0, location, isRes?1:0, isTab?1:0, isMenu?1:0, isTextView?1:0, isImage?1:0, hasContentDesc?1:0,isActionBarItem?1:0, textSize);

                contextNameTracking.addControl(controlInScreen.generateControl());
                }

                // Strictly greater, so on equal scores the view visited first is kept.
                if (normalizedSum > highestScoreControl.getScore()){

                	String scoreDetails = getContextNameScoreDetails(normalizedSum, hasSDKName, location, isTextView, isImage, isRes, isTab, isMenu, hasContentDesc, isActionBarItem,textSize);
                	highestScoreControl = new ControlScore(targetView,normalizedSum,scoreDetails); 
                }
            }

            // A selected action bar tab overrides any TabHost suffix with "(text)". When its text
            // is null and no earlier suffix was set, "(TabN)" with its position is used.
            if (context instanceof Activity && SystemHelpers.isActionBarAvailable((Activity)context)
                    && ((Activity)context).getActionBar().getSelectedTab() != null){
					ActionBar.Tab tab = ((Activity)context).getActionBar().getSelectedTab();
				    if ( tab.getText() != null) {
				    	suffix = String.format("(%s)",tab.getText().toString());
				    }
				    
				    if (suffix.equals("")){
                        suffix = String.format("(Tab%s)",tab.getPosition());
				    }
			}             		
            highestScoreControl.setSuffix(suffix);
            highestScoreControl.setTitle(title);
    		
        } catch (Throwable e) {
            RLog.logErrorWithException("Failed to get controls weights", e);
        }
        return highestScoreControl;
    }

	/**
	 * Builds the log string listing the score and each feature as value*weight, for example
	 * "IsTextView=1*0.6".
	 */
	private static String getContextNameScoreDetails(double normalizedSum, boolean HasSDKName,
			double locationNormalized, boolean isTextView, boolean isImage,
			boolean isUserRes, boolean isTab, boolean isMenu,
			boolean HasContentDesc, boolean isActionBarItem,
			double textSizeNormalized) {
	
		String scoreDetails=String.format("Score=%s [HasSDKName=%s*%s,Location=%s*%s,IsTextView=%s*%s,IsImage=%s*%s,IsRes=%s*%s,IsTab=%s*%s,IsMenu=%s*%s,HasContentDesc=%s*%s,IsActionBar=%s*%s,TextSize=%s*%s]",normalizedSum, 
																																											    			  	HasSDKName?1:0,
																																											    			  	(Weight.HasSDKName).getWeight(),
																																											    			  	locationNormalized, 
																																											    			  	(Weight.locWeight).getWeight(),
																																											    				isTextView?1:0,
																																											    				(Weight.isTextViewWeight).getWeight(),
																																											    				isImage?1:0,
																																											    				(Weight.isPicWeight).getWeight(),
																																											    			  	isUserRes?1:0,
																																											    			  	(Weight.inResourcesWeight).getWeight(),
																																											    			  	isTab?1:0,
																																											    			  	(Weight.tabWeight).getWeight(),
																																											    				isMenu?1:0,
																																											    				(Weight.menuWeight).getWeight(),
																																											    				HasContentDesc?1:0,
																																											    				(Weight.hasContentDescWeight).getWeight(),
																																											    				isActionBarItem?1:0,
																																											    				(Weight.isAcionBarItemWeight).getWeight(),
																																											    				textSizeNormalized,
																																											    				(Weight.textSizeWeight).getWeight());
		return scoreDetails; 
	}
	
private static boolean isTakingMostOfScreen(Object obj) {
	// Integer division happens before multiplying: a 1080x1920 screen requires width ≥ 180*4 = 720
	// and height ≥ 240*6 = 1440.
	if (obj instanceof View && obj != null){
		DisplayMetrics dm = getDisplayMetrics((View)obj);
		int screenWidth = dm.widthPixels;
		int screenHight =  dm.heightPixels;
		return (((View)obj).getWidth() >= (screenWidth/6)*4 && ((View)obj).getHeight() >= (screenHight/8)*6);
	}
	return false;
}

private static DisplayMetrics getDisplayMetrics(View v){
   // Read from the first view ever passed in and reused for all later calls, whichever view they
   // pass.
   if( displayMetrics == null){
	   displayMetrics = v.getContext().getResources().getDisplayMetrics();
   }
   return displayMetrics;
}

/**
 * Returns the tracking of the most recent debug-mode naming run, or null if none has run.
 */
public static ContextNameTracking getContextNameTracking(){
	return contextNameTracking;
}
	
	/////////////////Image Resources/////////////////////////

	private static Field imageViewResourceId, imageViewURI;

	public static String getImageResourceName(ImageView imageView){
		String imageResourceName = "";
		// A view without an id (-1) is skipped and yields "".
		if(imageView != null &&  imageView.getId() >= 0) {
			try {
				Integer cacheResId = ResourceCache.getInstance().getResourceId(imageView.getId());
				// A cached resource id other than -1 is resolved instead of the view's own id.
				if (cacheResId != -1) {
					imageResourceName = imageView.getContext().getResources().getResourceName(cacheResId);
				} else {
					imageResourceName = imageView.getContext().getResources().getResourceName(imageView.getId());
				}
				// Resource names have the form "package:type/entry"; only the entry is kept, so
				// "com.app:id/btn_back" becomes "btn_back".
				if (imageResourceName.contains("/")) {
					imageResourceName = imageResourceName.substring(imageResourceName.indexOf("/") + 1);
				}

			} catch (Exception e) {
				// A lookup failure is logged and leaves the name as "", which callers compare
				// against the logo and icon names.
				RLog.log('e', e.getMessage());
			}
		}
		return imageResourceName;
	}

   private static String getResourceName(View v, int id) {
      String name = null;
      try{
    	  // getString resolves the id as a string resource; a failure is logged, and a failure or
    	  // a null result both yield "".
    	  name =  v.getContext().getString(id);
      }catch(Throwable t){
          RLog.log('w', "Failed to get resource name, string id: %s", id);
      }

      return name == null ? "" : name;
   }

    public static HashMap<Integer,String> getControlNameMap(){
        return controlNameMap;
    }

    /**
     * Overwrites any earlier name for the same key; lookups use the view's hashCode, so callers
     * must register that value.
     */
    public static void addToControlNameMap(int controlId,String controlName){
        controlNameMap.put(controlId, controlName);
    }

    public static void addToControlTypeMap(int controlId,HPAppPulse.HpControlType controlType){
    	 controlTypeMap.put(controlId, controlType);
    }
    
    public static HashMap<Integer,HPAppPulse.HpControlType> getControlTypeMap(){
        return controlTypeMap;
    }

    public static HashMap<Integer,String> getContextPerControlNameMap(){
        return contextPerControlNameMap;
    }
    
    /**
     * Entries here take priority in getSDKContextName and getContextNameFromView over every
     * computed name.
     */
    public static void addToContextPerControlNameMap(int controlId,String contextName){
        contextPerControlNameMap.put(controlId, contextName);
    }
    
    public static HashMap<String,String> getContextPerActivityMap(){
        return contextPerActivityMap;
    }

    /**
     * Keys must match the activity names produced by ActivityHooks.getActivityNameFromContext for
     * getSDKContextName to find them.
     */
    public static void addToContextByActivityMap(String activityName,String contextName){
        contextPerActivityMap.put(activityName, contextName);
    }
}
