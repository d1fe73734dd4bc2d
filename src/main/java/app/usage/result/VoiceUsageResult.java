/*
 * Holds a voice-usage operation result built one of two ways. The one-argument constructor marks
 * success and stores the usage. The other records the success flag, error and cache expiry, with
 * no usage data.
 */
package app.usage.result;

import app.result.OperationResult;

import com.accenture.meutim.model.myvoiceusage.VoiceMyUsage;

public class VoiceUsageResult extends OperationResult {
    /**
     * Set only by the three-argument constructor.
     */
    public boolean cacheExpired;
    public VoiceMyUsage voiceUsage;

    public VoiceUsageResult(VoiceMyUsage myVoiceUsage) {
        super.success = true;
        this.setVoiceUsage(myVoiceUsage);
    }

    public void setVoiceUsage(VoiceMyUsage myVoiceUsage) {
        voiceUsage = myVoiceUsage;
    }

    public VoiceUsageResult(boolean success, String error, boolean cacheExpired) {
        this.success = success;
        this.error = error;
        this.cacheExpired = cacheExpired;
    }
}
