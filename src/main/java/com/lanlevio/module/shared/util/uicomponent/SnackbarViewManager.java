/*
 * Queues snackbar messages per SnackbarView and shows them one at a time through a single shared
 * instance. add appends a message unless one with the same text is already queued, then calls
 * showNext. showNext opens the head of the queue only while the view's activity is in the
 * foreground and nothing is showing. onSnackbarViewClosed marks the view free, drops the head
 * unless it is sticky and the activity is in the background, then shows the next message.
 * Foreground events update a counter in SnackbarInfo; a background event drops all queued
 * non-sticky messages.
 */
package com.lanlevio.module.shared.util.uicomponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class SnackbarViewManager {

    private static final SnackbarViewManager ourInstance = new SnackbarViewManager();
    /**
     * FIFO queue per view. The head is the message on screen or the next to show, and it stays in
     * the list until the view reports closing. Weak keys let a discarded view drop out of the map.
     */
    private static Map<SnackbarView, List<SnackbarMessage>> messageList = new WeakHashMap<>();
    /**
     * Foreground state and showing flag per view.
     */
    private static Map<SnackbarView, SnackbarInfo> snackbarInfoMap = new WeakHashMap<>();

    private SnackbarViewManager() {
    }

    public static SnackbarViewManager getInstance() {
        return ourInstance;
    }

    /**
     * true keeps only sticky messages and the one on screen; false drops the view's whole queue.
     */
    private void clear(SnackbarView snackbarView, boolean clearSticky) {
        // Example: the queue [A on screen, B, C sticky] becomes [A, C]; with nothing showing, [A,
        // B] becomes [].
        if (clearSticky) {
            List<SnackbarMessage> snackbarList = messageList.get(snackbarView);
            if (snackbarList == null) return;
            List<SnackbarMessage> updatedSnackbarList = new ArrayList<>();
            SnackbarInfo snackbarInfo = snackbarInfoMap.get(snackbarView);
            for (SnackbarMessage snackbar : snackbarList) {
                if (snackbar.isSticky || (snackbarInfo != null && snackbarInfo.isShowing
                        && snackbar == snackbarList.get(0))) updatedSnackbarList.add(snackbar);
            }
            messageList.put(snackbarView, updatedSnackbarList);
        } else {
            messageList.remove(snackbarView);
        }
    }

    public void onSnackbarViewShowing(SnackbarView snackbarView) {
    }

    /**
     * Ignored for a view that has no info entry; otherwise it frees the view so showNext can open
     * the next queued message.
     */
    public void onSnackbarViewClosed(SnackbarView snackbarView) {
        SnackbarInfo snackbarInfo = snackbarInfoMap.get(snackbarView);
        if (snackbarInfo == null) return;

        snackbarInfo.isShowing = false;
        snackbarInfoMap.put(snackbarView, snackbarInfo);

        List<SnackbarMessage> snackbarList = messageList.get(snackbarView);
        if (snackbarList == null || snackbarList.isEmpty()) return;

        //Se o snackbar não for sticky, ou mesmo sendo for mas o activity estiver em foreground, removo o snackbar da lista
        if (snackbarInfo.isActivityForeground() || !snackbarList.get(0).isSticky) {
            snackbarList.remove(0);
            messageList.put(snackbarView, snackbarList);
        }

        showNext(snackbarView);
    }

    private void showNext(SnackbarView snackbarView) {
        List<SnackbarMessage> snackbarList = messageList.get(snackbarView);
        SnackbarInfo snackbarInfo = snackbarInfoMap.get(snackbarView);

        // Needs an info entry, which only onEventMainThread creates, so add alone shows nothing
        // before the view's first foreground event.
        if (snackbarList == null || snackbarList.isEmpty() || snackbarInfo == null
                || !snackbarInfo.isActivityForeground() || snackbarInfo.isShowing) return;
        snackbarInfo.isShowing = true;
        snackbarInfoMap.put(snackbarView, snackbarInfo);

        SnackbarMessage messageInfo = snackbarList.get(0);
        snackbarView.openAlert(messageInfo);
    }

    public void add(SnackbarView snackbarView, SnackbarMessage snackbarMessage) {
        // The message text is the duplicate key: a message equal to one still queued or showing is
        // dropped, and no show is attempted.
        if (messageList.containsKey(snackbarView)) {
            List<SnackbarMessage> snackbarMessages = messageList.get(snackbarView);
            if (snackbarMessages == null)
                snackbarMessages = new ArrayList<>();
            else {
                for (SnackbarMessage messageOfList : snackbarMessages) {
                    if (messageOfList.message.equals(snackbarMessage.message))
                        return;
                }
            }

            snackbarMessages.add(snackbarMessage);
            messageList.put(snackbarView, snackbarMessages);
        } else {
            List<SnackbarMessage> snackbarMessageList = new ArrayList<>();
            snackbarMessageList.add(snackbarMessage);
            messageList.put(snackbarView, snackbarMessageList);
        }

        showNext(snackbarView);

    }

    public void onEventMainThread(SnackbarViewForegroundChangeEvent event) {
        SnackbarInfo snackbarInfo = snackbarInfoMap.get(event.activitySnackbarView);
        if (snackbarInfo == null) {
            // A new entry starts with nothing showing.
            snackbarInfo = new SnackbarInfo(event.isForeground, false);
        } else {
            if (event.isForeground)
                snackbarInfo.activityGoneForeground();
            else
                snackbarInfo.activityGoneBackground();
        }

        snackbarInfoMap.put(event.activitySnackbarView, snackbarInfo);

        // A return to the foreground resumes the queue; a move to the background keeps only sticky
        // messages and the one on screen.
        if (event.isForeground)
            showNext(event.activitySnackbarView);
        else
            clear(event.activitySnackbarView, true);
    }

    /**
     * activityForegroundCounter is 0 in the foreground and negative while background events
     * outnumber foreground ones. Example: an entry made in the background starts at -1, and one
     * foreground event brings it to 0. From 0, two background events give -2, and two foreground
     * events are needed to get back to 0. Extra foreground events never raise it above 0.
     */
    public class SnackbarInfo {
        private static final String TAG = "SnackbarInfo";
        private int activityForegroundCounter;
        public boolean isShowing;

        public SnackbarInfo(boolean isActivityForeground, boolean isShowing) {
            if (isActivityForeground)
                this.activityForegroundCounter = 0;
            else
                this.activityForegroundCounter = -1;

            this.isShowing = isShowing;
        }

        public void activityGoneBackground() {
            activityForegroundCounter--;
        }

        public void activityGoneForeground() {
            activityForegroundCounter++;

            if (activityForegroundCounter > 0)
                activityForegroundCounter = 0;
        }

        public boolean isActivityForeground() {
            return (activityForegroundCounter == 0);
        }
    }
}
