/*
 * Turns a model into load data fetched over OkHttp. The model, cast to UrlModel, keys the result,
 * and a UrlFetcher loads it with the shared call factory. Width, height and options are ignored.
 */
package app.network.okhttp;

import com.bumptech.glide.load.Options;

import model.LoadData;
import model.ModelLoader;
import model.UrlModel;

import okhttp3.Call;

public final class OkHttpUrlLoader implements ModelLoader {

   public final Call.Factory callFactory;

   @Override
   public final boolean handles(Object model) {
      return true;
   }

   public OkHttpUrlLoader(Call.Factory callFactory) {
      this.callFactory = callFactory;
   }

   @Override
   public final LoadData buildLoadData(Object model, int width, int height, Options options) {
      // Throws ClassCastException for any model other than a UrlModel, since handles accepts every
      // model.
      UrlModel url = (UrlModel) model;
      return new LoadData(url, new UrlFetcher(this.callFactory, url));
   }
}
