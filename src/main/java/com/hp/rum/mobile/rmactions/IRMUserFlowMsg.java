/*
 * Extends IRMMessage with a change from one context to a target context, each given by name and
 * id, plus an int context sequence id.
 */
package com.hp.rum.mobile.rmactions;

public interface IRMUserFlowMsg extends IRMMessage {
    int getContextSequenceId();
    void setContextSequenceId(int contextSequenceId);

    String getTargetContextName();
    void setTargetContextName(String targetContextName);

    String getTargetContextId();
    void setTargetContextId(String targetContextId);

    String getContextName();
    void setContextName(String contextName);

    String getContextId();
    void setContextId(String contextId);
}
