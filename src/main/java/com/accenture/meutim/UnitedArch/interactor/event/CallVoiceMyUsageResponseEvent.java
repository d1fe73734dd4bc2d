/*
 * Event carrying the outcome of a voice-usage request. The one-argument constructor marks success
 * and stores the usage. The three-argument constructor sets status, message and the enabled flag,
 * and leaves usage null.
 */
package com.accenture.meutim.UnitedArch.interactor.event;

import com.accenture.meutim.event.BaseEvent;
import com.accenture.meutim.model.myvoiceusage.VoiceMyUsage;

public class CallVoiceMyUsageResponseEvent extends BaseEvent {

    private VoiceMyUsage usage;
    /**
     * Only the three-argument constructor sets this; the usage constructor leaves it false.
     */
    private boolean enabled;

    public CallVoiceMyUsageResponseEvent(VoiceMyUsage usage) {
        status = true;
        setUsage(usage);
    }

    public CallVoiceMyUsageResponseEvent(boolean status, String message, boolean enabled) {
        this.status = status;
        this.message = message;
        this.enabled = enabled;
    }

    public VoiceMyUsage getUsage() {
        return usage;
    }

    public void setUsage(VoiceMyUsage usage) {
        this.usage = usage;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
