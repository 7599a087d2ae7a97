// Stand-in for Google Play services' com.google.android.gms.tasks.Task: only the members the app
// calls. Every stand-in task is already complete when it is returned, so a listener runs at once,
// on the thread that adds it (the real library posts it to the main thread).
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

  public abstract boolean isSuccessful();

  /** The result of a successful task; throws with the failure's exception otherwise. */
  public abstract TResult getResult();

  public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

  public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

  public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
