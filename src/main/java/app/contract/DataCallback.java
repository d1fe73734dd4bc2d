/*
 * Callback contract that supplies a Context and receives a result of any type.
 */
package app.contract;

import android.content.Context;

public interface DataCallback {

    Context getContext();

    <T> void publish(T result);

}
