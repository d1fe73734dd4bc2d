/*
 * Binds the notification screen's toolbar, clear text, empty-state container and view8 from the
 * inflated view, and sends clicks on the clear text to onClickCleanNotification. unbind nulls the
 * same four fields.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.fragment;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class NotificationFragment$$ViewBinder<T extends NotificationFragment> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind( final ButterKnife.Finder finder, final T target, Object source )
    {
        View view;
        // findRequiredView throws if the id is missing from the layout, and its message names the
        // field that needed it.
        view = finder.findRequiredView(source, R.id.simple_toolbar, "field 'toolbar'");
        //noinspection UnnecessaryLocalVariable
        target.toolbar = finder.castView(view, R.id.simple_toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.text_notification_clean, "field 'txtNotificationClean' and method 'onClickCleanNotification'");
        target.txtNotificationClean = finder.castView(view, R.id.text_notification_clean, "field 'txtNotificationClean'");
        // The debouncing listener ignores repeat taps until the first one is handled, so one burst
        // of taps opens only one confirm dialog.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {
                target.onClickCleanNotification();
            }
        });
        view = finder.findRequiredView(source, R.id.container_notification_empty, "field 'containerNotificationEmpty'");
        //noinspection UnnecessaryLocalVariable
        target.containerNotificationEmpty = finder.castView(view, R.id.container_notification_empty, "field 'containerNotificationEmpty'");
        // view8 is stored as a plain View without a cast, because the field's type is View.
        view = finder.findRequiredView(source, R.id.view8, "field 'view8'");
        //noinspection UnnecessaryLocalVariable
        target.view8 = view;
    }


    @Override
    public void unbind(T target)
    {
        // Clearing the fields on unbind lets destroyed views be released while the fragment lives
        // on.
        target.toolbar = null;
        target.txtNotificationClean = null;
        target.containerNotificationEmpty = null;
        target.view8 = null;
    }
}
