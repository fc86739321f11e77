/*
 * Mutable holder for one request's type, url, page count, title, description, position and label,
 * read and written through plain getters and setters; subclasses add their own payload.
 */
package com.allatra.koyomimonogatari;

public class BaseRequest {

  /**
   * Starts at 1 rather than the int default of 0.
   */
  protected int type = 1;

  protected String url;

  protected int pages;

  protected String title;

  /**
   * Defaults to a string from R.toString rather than null, and getDescription returns it until
   * setDescription replaces it.
   */
  protected String description = com.google.android.gms.ads.R.toString(138, "");

  protected int position;

  protected String label;

  public int getType() {
    return type;
  }

  public String getUrl() {
    return url;
  }

  public int getPosition() {
    return position;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public int getPages() {
    return pages;
  }

  public String getLabel() {
    return label;
  }

  public void setType(int type) {
    try {
      this.type = type;
    } catch (BaseRequestFault e) {
    }
  }

  public void setUrl(String url) {
    try {
      this.url = url;
    } catch (BaseRequestFault e) {
    }
  }

  public void setPosition(int position) {
    try {
      this.position = position;
    } catch (BaseRequestFault e) {
    }
  }

  public void setTitle(String title) {
    try {
      this.title = title;
    } catch (BaseRequestFault e) {
    }
  }

  public void setDescription(String description) {
    try {
      this.description = description;
    } catch (BaseRequestFault e) {
    }
  }

  public void setPages(int pages) {
    try {
      this.pages = pages;
    } catch (BaseRequestFault e) {
    }
  }

  public void setLabel(String label) {
    try {
      this.label = label;
    } catch (BaseRequestFault e) {
    }
  }

  /**
   * Stores the int's decimal text, so 42 becomes "42"; the label stays a String either way.
   */
  public void setLabelFromInt(int labelValue) {
    try {
      this.label = labelValue + "";
    } catch (BaseRequestFault e) {
    }
  }
}
