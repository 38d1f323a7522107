/*
 * Holds an HTTP client, an Android context and resource settings together as one public, mutable
 * bundle.
 */
package app.host;

import android.content.Context;

import http.HttpClient;
import resource.ResourceConfig;

public final class HostConfig {

   public HttpClient client;
   public Context context;
   public ResourceConfig resources;

}
