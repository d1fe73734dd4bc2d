/*
 * Read contract for configuration: matching a value and looking one up by name and key, plus text
 * by name.
 */
package app.contract;

public interface ConfigStore {

    boolean matches(String name, String key, String value);

    String getValue(String name, String key);

    String getText(String name);
}
