// Stand-in for Firebase's com.google.firebase.dynamiclinks.DynamicLink and the builders the app
// uses. The link is Firebase's long-link form, built from what the app gives:
// <domainUriPrefix>/?link=<deep link>&apn=<package>&amv=<minimum version>&st=<title>.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Holds the Uri the Builder produces. amv is added only when the minimum version is not 0, st only
 * when a title is set, and a missing domain prefix throws IllegalArgumentException.
 */
public final class DynamicLink {
  private final Uri uri;

  private DynamicLink(Uri uri) {
    this.uri = uri;
  }

  public Uri getUri() {
    return uri;
  }

  public static final class Builder {
    private Uri link;
    private String domainUriPrefix;
    private AndroidParameters androidParameters;
    private SocialMetaTagParameters socialMetaTagParameters;

    Builder() {}

    public Uri getLink() {
      return link;
    }

    public Builder setLink(Uri link) {
      this.link = link;
      return this;
    }

    public String getDomainUriPrefix() {
      return domainUriPrefix;
    }

    public Builder setDomainUriPrefix(String domainUriPrefix) {
      this.domainUriPrefix = domainUriPrefix;
      return this;
    }

    public Builder setAndroidParameters(AndroidParameters parameters) {
      androidParameters = parameters;
      return this;
    }

    public Builder setSocialMetaTagParameters(SocialMetaTagParameters parameters) {
      socialMetaTagParameters = parameters;
      return this;
    }

    public DynamicLink buildDynamicLink() {
      if (domainUriPrefix == null) {
        throw new IllegalArgumentException("No domain URI prefix");
      }
      Uri prefix = Uri.parse(domainUriPrefix);
      Uri.Builder builder = prefix.buildUpon();
      // A prefix with no path gets "/" so that the query follows a slash; a prefix that has a path
      // keeps it unchanged.
      if (prefix.getPath() == null || prefix.getPath().isEmpty()) {
        builder.path("/");
      }
      if (link != null) {
        builder.appendQueryParameter("link", link.toString());
      }
      if (androidParameters != null) {
        builder.appendQueryParameter("apn", androidParameters.packageName);
        if (androidParameters.minimumVersion != 0) {
          builder.appendQueryParameter("amv", String.valueOf(androidParameters.minimumVersion));
        }
      }
      if (socialMetaTagParameters != null && socialMetaTagParameters.title != null) {
        builder.appendQueryParameter("st", socialMetaTagParameters.title);
      }
      return new DynamicLink(builder.build());
    }
  }

  public static final class AndroidParameters {
    final String packageName;
    final int minimumVersion;

    private AndroidParameters(Builder builder) {
      packageName = builder.packageName;
      minimumVersion = builder.minimumVersion;
    }

    public static final class Builder {
      private final String packageName;
      private int minimumVersion;

      public Builder(String packageName) {
        this.packageName = packageName;
      }

      public int getMinimumVersion() {
        return minimumVersion;
      }

      public Builder setMinimumVersion(int minimumVersion) {
        this.minimumVersion = minimumVersion;
        return this;
      }

      public AndroidParameters build() {
        return new AndroidParameters(this);
      }
    }
  }

  public static final class SocialMetaTagParameters {
    final String title;

    private SocialMetaTagParameters(Builder builder) {
      title = builder.title;
    }

    public static final class Builder {
      private String title;

      public Builder() {}

      public String getTitle() {
        return title;
      }

      public Builder setTitle(String title) {
        this.title = title;
        return this;
      }

      public SocialMetaTagParameters build() {
        return new SocialMetaTagParameters(this);
      }
    }
  }
}
