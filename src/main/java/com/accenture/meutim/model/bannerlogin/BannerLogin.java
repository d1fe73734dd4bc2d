/*
 * Describes the JSON for the login banners as nested Gson-bound classes: components holds
 * Component entries, each wrapping one Banner whose Tagging carries two sets of analytics values.
 * @SerializedName maps the hyphenated or snake_case JSON keys onto Java field names, and every
 * other field takes its JSON key from its own field name.
 */
package com.accenture.meutim.model.bannerlogin;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BannerLogin {
  public ArrayList<Component> components;

  public class Banner{
      public String icon ;
      public String openWith ;
      public String template;
      public String title ;
      public String url;
      public String urlImage;
      public Tagging tagging;

  }

  public class Component{
      public Banner banner;
  }

  /**
   * Either branch can be absent from the JSON, which leaves that field null.
   */
  public class Tagging {
     @SerializedName("metrics-dashboard")
     public MetricsDashboard metricsDashboard;
      @SerializedName("ga4")
      public Ga4 ga4;

  }

  public class Ga4{
      @SerializedName("select_content")
      public SelectContent selectContent;

  }

  public class SelectContent{
      public String disparos;
      public String etapa;
      public String elemento;
      @SerializedName("content_type")
      public String contentType;

  }

  public class MetricsDashboard {
      public String view;
      @SerializedName("event-category")
      public String eventCategory;
      @SerializedName("event-label")
      public String eventLabel;
      @SerializedName("event-value")
      public String eventValue;
  }


}
