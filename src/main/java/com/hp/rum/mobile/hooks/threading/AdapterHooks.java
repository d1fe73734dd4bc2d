/*
 * Tracks adapter-backed views as async operations in UserActionsManager, keyed by the adapter
 * object. Setting an adapter, directly or through a list activity's getListView, starts an async
 * for it and registers a scroll listener on the view. Each getView call processes that async and
 * ends it when the call returns. A scroll of the view, or a later notifyDataSetChanged once the
 * async has updated the UI, force-detaches it, while notifyDataSetChanged on an untracked adapter
 * starts a new one. Every hook does nothing below API level 9 and logs any failure instead of
 * throwing it into the instrumented app code.
 */
package com.hp.rum.mobile.hooks.threading;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnScrollChangedListener;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

import com.hp.rum.mobile.hooks.HPHookReturningVoid;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.dataobjects.AsyncOperation;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class AdapterHooks
{
    /**
     * The scroll listener currently registered for each view, so that it is replaced rather than
     * added again.
     */
    private static final Map<ViewGroup, WeakReference<OnScrollChangedListener>> scrollListeners =
            Collections.synchronizedMap(new WeakHashMap<ViewGroup, WeakReference<OnScrollChangedListener>>());
    
    /**
     * Finds the activity's ListView by calling its public getListView method through reflection,
     * so any activity type that exposes that method works. It then hands the view and adapter to
     * onBeforeSetAdapterHook. An activity without getListView, or one returning null, ends in the
     * catch with nothing registered, and a null adapter skips everything.
     */
    @HPHookReturningVoid
    public static void onBeforeSetListAdapterHook(Object listActivity, final ListAdapter listadapter)
    {        
        if (Build.VERSION.SDK_INT >= 9 && listadapter != null)
        {
            try
            {
                Method getListViewMethod = listActivity.getClass().getMethod("getListView");
                ListView listView = (ListView)getListViewMethod.invoke(listActivity);
                
                RLog.log('d', "Enter, listactivity:[hash=%s,type=%s] viewgroup:[hash=%s, type=%s] adapter hash=%s", listActivity.hashCode(), listActivity.getClass().getName(), listView.hashCode(),listView.getClass().getName(), listadapter.hashCode());
                
                //Additionally run the standard hook for setListAdapter
                onBeforeSetAdapterHook(listView, listadapter);
            }
            catch (Throwable e)
            {
                RLog.logErrorWithException("General Error", e);
            }
        }            
    }
    
    /**
     * Registers one scroll listener per view and starts an async keyed by the adapter, and that
     * listener later force-detaches the same adapter's async. A second call for the same view,
     * such as a later setAdapter, swaps the listener instead of stacking another one, then calls
     * startAsyncOperation for the new adapter.
     */
    @HPHookReturningVoid
    public static void onBeforeSetAdapterHook(Object viewGroup, final Object adapter)
    {
        if (Build.VERSION.SDK_INT >= 9 && adapter != null)
        {
            try
            {
                RLog.log('d', "Enter,viewGroup:[hash=%s,type=%s] adapter hash=%s", viewGroup.hashCode(), viewGroup.getClass().getName(), adapter.hashCode());
                
                //Adding an invisible event listener to the ViewGroup, so when it will scroll, the async process will be finished.
                ViewGroup av =  (ViewGroup) viewGroup;
                // A non-ViewGroup argument fails the cast above, and the catch then skips both the
                // listener and the async start. Each call replaces the listener it registered
                // earlier on the view's tree observer.
                WeakReference<OnScrollChangedListener> previousRef = scrollListeners.get(av);
                // A cleared reference gives null here, and the removal is then skipped.
                OnScrollChangedListener previous = previousRef != null ? previousRef.get() : null;
                if (previous != null)
                {
                    av.getViewTreeObserver().removeOnScrollChangedListener(previous);
                }
                OnScrollChangedListener onScrollChangedListener = new CustomOnAdapterViewScrollListener(av);
                av.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
                // The listener holds its view strongly, so it is stored through a WeakReference. A
                // strong map value would keep the weak key reachable, and the entry would never be
                // dropped.
                scrollListeners.put(av, new WeakReference<OnScrollChangedListener>(onScrollChangedListener));
                
                // The adapter object itself is the key, so the getView and scroll hooks find this
                // async only when they see the same adapter.
                UserActionsManager.getInstance().startAsyncOperation(adapter);                
            }
            catch (Throwable t)
            {
                RLog.logErrorWithException("General Error", t);
            }
        }
    }
    
    /**
     * Only logs, and changes no async state once setAdapter has returned.
     */
    @HPHookReturningVoid
    public static void onAfterSetAdapterHook(final Object adapter)
    {
        if (Build.VERSION.SDK_INT >= 9 && adapter != null)
        {
            try
            {
                RLog.log('d', "Enter adapter hash=%s", adapter.hashCode());
                
            }
            catch (Throwable t)
            {
                RLog.logErrorWithException("General Error", t);
            } 
        }
    }
    
    /**
     * Either starts tracking an adapter that is not yet tracked, or clears a tracked one that has
     * already updated the UI. A null target throws on hashCode, and that is only logged.
     */
    @HPHookReturningVoid
    public static void onBeforeNotifyDataSetChangedHook(final Object target)
    {
        if (Build.VERSION.SDK_INT >= 9)
        {
            try
            {

                RLog.log('d', "Enter, object hash=%s", target.hashCode());
                RLog.log('d', Arrays.toString(SystemHelpers.getStackTrace()));
                
                UserActionsManager userActionsManager = UserActionsManager.getInstance();
                // A true result means a new operation was just created. Otherwise the existing
                // entry is looked up by the target's hashCode, the key that getAsyncOperationsById
                // uses.
                if (userActionsManager.startAsyncOperation(target))
                {
                    //we created new operation so no need to continue
                    return;
                }
                
                //an existing async that already updated the UI is removed on the next notifyDataSetChanged
                AsyncOperation asyncOperation = userActionsManager.getAsyncOperationsById().get(target.hashCode());
                if (asyncOperation != null)
                {
                    // Example: an async whose adapter has already drawn rows has a non-zero last
                    // UI update and is detached. One still at 0 stays attached for the getView
                    // calls that follow.
                    if (asyncOperation.getLastUiUpdate() != 0)
                    {
                        userActionsManager.forceDeAttachAsyncOperation(target);
                    }
                }

            }
            catch (Throwable t)
            {
                RLog.logErrorWithException("General Error", t);
            }
        }
    }
    
   @HPHookReturningVoid
    public static void onAfterNotifyDataSetChangedHook(final Object target)
    {
      if (Build.VERSION.SDK_INT >= 9)
      {
          try
          {
              RLog.log('d', "Enter, object hash=%s", target.hashCode());
              
          }
          catch (Throwable t)
          {
              RLog.logErrorWithException("General Error", t);
          }
      }
    }
    
   /**
    * Runs at the start of every getView, so the adapter's async is processed once per row
    * rendered. onEndGetViewHook ends it when the row is returned.
    */
   @HPHookReturningVoid
   public static void onBeginGetViewHook(final BaseAdapter adapter)
    {
       if (Build.VERSION.SDK_INT >= 9)
       {
           try
           {
               RLog.log('d', "Enter, object hash=%s", adapter.hashCode());
               RLog.log('d', Arrays.toString(SystemHelpers.getStackTrace()));
                                
               UserActionsManager.getInstance().processAsyncOperation(adapter);

           }
           catch (Throwable t)
           {
               RLog.logErrorWithException("General Error", t);
           }
       }
    }
    
    /**
     * The counts and visible positions feed the debug log only. The only state change is ending
     * the adapter's async, and that happens even when parent is null.
     */
    @HPHookReturningVoid
    public static void onEndGetViewHook(final BaseAdapter adapter, int position, View view, ViewGroup parent)
    {
        if (Build.VERSION.SDK_INT >= 9)
        {
            try
            {
                if (parent != null)
                {
                    RLog.log('d', "Enter,parent [hash=%s,type=%s] adapter hash=%s", parent.hashCode(), parent.getClass().getName(), adapter.hashCode());
                    
                    int totalCount = adapter.getCount();
                    int firstPos = 0;
                    int lastPos = 0;
                    
                    // Only AdapterView parents expose visible positions, and for any other parent
                    // both stay 0. Example: a ListView showing rows 4 to 11 of 50 logs total
                    // count=50, firstPos=4, lastPost=11.
                    if (parent instanceof AdapterView)
                    {
                        AdapterView adapterView = (AdapterView)parent; 
                        firstPos = adapterView.getFirstVisiblePosition();
                        lastPos = adapterView.getLastVisiblePosition();
                    }

                    RLog.log('d', "total count=%s, firstPos=%s, lastPost=%s index=%s", totalCount, firstPos, lastPos, position);
                    
                    RLog.log('d', "AllItemsEnabled status: %s", adapter.areAllItemsEnabled());
                }
                
                UserActionsManager.getInstance().endAsyncOperation(adapter);                 
                
            }
            catch (Throwable t)
            {
                RLog.logErrorWithException("General Error", t);
            }
        }
    }
    
    /**
     * Custom OnscrollChangeListener which will notify us that an adapterView has scroll.
     */
    public static class CustomOnAdapterViewScrollListener implements OnScrollChangedListener
    {
        /**
         * The view whose adapter's async is detached on scroll. It is held strongly, which is why
         * the shared map keeps this listener only through a WeakReference.
         */
        ViewGroup owner = null;

        public CustomOnAdapterViewScrollListener(ViewGroup adapterView)
        {
            owner = adapterView;
        }

        /**
         * Reads the adapter from the view at scroll time through its public getAdapter method. A
         * view without that method fails into the catch and is only logged.
         */
        @Override
        public void onScrollChanged()
        {
            try
            {
                Class<?> adapterViewClass = owner.getClass();
                Method m = adapterViewClass.getMethod("getAdapter");
                m.setAccessible(true);
                Object adapter = m.invoke(owner);
                
        
                if (adapter != null)
                {
                    // ListView can wrap the adapter it was given, for example when header or
                    // footer views are added. The wrapper is unwrapped so the key matches the
                    // object the async was started with, and only one level of wrapping is
                    // removed.
                    if (adapter instanceof WrapperListAdapter)
                    {
                        WrapperListAdapter wrapperListAdapter = (WrapperListAdapter)adapter; 
                        adapter = wrapperListAdapter.getWrappedAdapter();
                    }
                    
                    RLog.log('d', "Enter,adapterView:[hash=%s,type=%s] , adapter hash=%s", owner.hashCode(),owner.getClass().getName(), adapter.hashCode());
                    
                    UserActionsManager.getInstance().forceDeAttachAsyncOperation(adapter);
                }
                else
                {
                    RLog.log('w', "This viewGroup isn't a list with adapter, it's %s", owner.getClass().getName());
                }
            }
            catch (Throwable t)
            {
                RLog.logErrorWithException("Error in onscrollchanged listener!", t);
            }            
        }
    }

}
