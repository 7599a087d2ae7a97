// Stand-in for Firebase's com.google.firebase.dynamiclinks.FirebaseDynamicLinks: builds long
// dynamic links locally; no Firebase service is asked.
package com.google.firebase.dynamiclinks;

public final class FirebaseDynamicLinks {
  private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

  private FirebaseDynamicLinks() {}

  public static FirebaseDynamicLinks getInstance() {
    return INSTANCE;
  }

  public DynamicLink.Builder createDynamicLink() {
    return new DynamicLink.Builder();
  }
}
