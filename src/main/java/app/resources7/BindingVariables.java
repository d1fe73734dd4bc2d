package app.resources7;

/**
 * Ids of the hub module's bindable variables (its BR class), as the data-binding compiler numbers them: _all is 0,
 * the others follow in character-code order. notifyPropertyChanged and setVariable take these ids.
 */
public final class BindingVariables {
  public static final int _all = 0;

  public static final int IsShowSeeAllTextView = 1;

  public static final int Item = 2;

  public static final int category = 3;

  public static final int configParameter = 4;

  public static final int iconUrl = 5;

  public static final int imageUrl = 6;

  public static final int item = 7;

  public static final int offer = 8;

  public static final int offerProduct = 9;

  public static final int paymentType = 10;

  public static final int prefix = 11;

  public static final int subscribedProduct = 12;
}
