/*
 * Creates ErrorInterceptor objects from a Gson JsonParser provider: get resolves the provider and
 * forwards the parser to newInstance, which builds a new interceptor each time.
 */
package com.valrinor.api.interceptor;

import com.google.gson.JsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ErrorInterceptor_Factory implements Factory<ErrorInterceptor> {
  public final Provider<JsonParser> jsonParserProvider;

  public ErrorInterceptor_Factory(Provider<JsonParser> jsonParserProvider) {
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public ErrorInterceptor get() {
    return newInstance(jsonParserProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static ErrorInterceptor_Factory create(Provider<JsonParser> jsonParserProvider) {
    return new ErrorInterceptor_Factory(jsonParserProvider);
  }

  /**
   * Builds the interceptor directly from a parser obtained elsewhere.
   */
  public static ErrorInterceptor newInstance(JsonParser jsonParser) {
    return new ErrorInterceptor(jsonParser);
  }
}
