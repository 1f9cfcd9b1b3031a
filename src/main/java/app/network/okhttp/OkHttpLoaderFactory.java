/*
 * Each build call returns a new OkHttpUrlLoader that shares the OkHttpClient passed to the
 * constructor as its call factory. The spec passed to build is not used.
 */
package app.network.okhttp;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.ModelSpec;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkHttpLoaderFactory implements ModelLoaderFactory {

   public static volatile OkHttpClient client;
   public final Call.Factory callFactory;

   public OkHttpLoaderFactory(OkHttpClient client) {
      this.callFactory = client;
   }

   @Override
   public final ModelLoader build(ModelSpec ctx) {
      return new OkHttpUrlLoader(this.callFactory);
   }
}
