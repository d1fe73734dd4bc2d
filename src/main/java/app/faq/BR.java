package app.faq;

/**
 * Ids of the FAQ module's bindable variables, as the data-binding compiler numbers them: _all is 0, the others
 * follow in name order. notifyPropertyChanged and setVariable take these ids.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int searchQuery = 2;

  public static final int searchText = 3;

  public static final int topic = 4;
}
