/*
 * getInstance builds the client on first use and again whenever AppConfiguration names another
 * cache directory. The constructor creates the Cache, an OkHttp client with the language
 * interceptor, and a main-thread executor, then creates each Retrofit service from them with
 * create. Callers reach the services through the public final fields and use clearData to drop
 * cached answers.
 */
package com.selvonia.datingapp.network;

import android.os.Handler;
import android.os.Looper;

import com.selvonia.datingapp.AppConfiguration;
import com.selvonia.datingapp.DatingApplication;
import com.selvonia.datingapp.network.model.GifIdsResponse;
import com.selvonia.datingapp.network.model.GifResponse;
import com.selvonia.datingapp.network.model.Promotions;
import com.selvonia.datingapp.network.model.ThemeResponse;
import com.selvonia.datingapp.network.model.intentions.Intention;
import com.selvonia.datingapp.network.model.texts.Quote;
import com.selvonia.datingapp.utils.LocaleManager;
import com.selvonia.datingapp.utils.Logger;
import com.selvonia.datingapp.utils.Utils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The app's three content services. They share one OkHttp client whose cache lives in
 * AppConfiguration.getHttpCacheDirectory(); every request carries the chosen language as the
 * "language" query parameter, and answers arrive on the main thread.
 */
public class ApiClient {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the response cache may hold.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Read and replaced only inside the synchronized getInstance.
     */
    private static ApiClient instance;

    public final ConfigService configService;
    public final GiffyService giffyService;
    public final CoreApiService coreApiService;

    /**
     * Kept so getInstance can compare its directory and clearData can empty it.
     */
    private final Cache cache;

    public interface ConfigService {
        @GET("promotions")
        Call<Promotions> getAppPromotions();

        @GET("themes")
        Call<ThemeResponse> getGiphyThemes();

        @GET
        Call<GifIdsResponse> getGiffsByPath(@Url String url);
    }

    public interface GiffyService {
        /**
         * The ids are passed as one comma-separated string, for example "a,b,c".
         */
        @GET("v1/gifs")
        Call<GifResponse> getGifByIds(@Query("ids") String commaSeparatedIds);
    }

    public interface CoreApiService {
        @GET("intentions")
        Call<List<Intention>> getIntentions(@Query("area") String area);

        @GET("quotes")
        Call<List<Quote>> getQuotes(@Query("area") String area, @Query("intentionId") String intentionId);

        /**
         * File names of the pictures that suit the text.
         */
        @GET("pictures")
        Call<List<String>> getRecommendedPictures(@Query("textId") String textId, @Query("prototypeId") String prototypeId);
    }

    /**
     * Built again when AppConfiguration names another cache directory (a new application).
     */
    public static synchronized ApiClient getInstance() {
        // A differing directory gives a new ApiClient with its own Cache; the old instance is then
        // dropped.
        if (instance == null || !instance.cache.directory().equals(AppConfiguration.getHttpCacheDirectory())) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Empties the response cache, e.g. after a language change.
     */
    public static void clearData() {
        try {
            // getInstance may first build a new client for the current directory, and that
            // client's cache is emptied.
            getInstance().cache.evictAll();
        } catch (IOException e) {
            // A failed eviction is only logged, so callers get no sign of it.
            Logger.e("Cache not cleared: " + e);
        }
    }

    private ApiClient() {
        // Built first because both the client and the directory check in getInstance use it.
        cache = new Cache(AppConfiguration.getHttpCacheDirectory(), CACHE_SIZE);
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        // The language is read on each request rather than once here, so a change
                        // applies to the next call without building a new client.
                        String language = Utils.getLanguageString(LocaleManager.getSelectedLanguage(DatingApplication.getInstance()));
                        Request request = chain.request();
                        // Application interceptors run before OkHttp's cache, so the language is
                        // part of the cached URL and answers in different languages are kept
                        // apart. addQueryParameter appends even when the name is already present.
                        HttpUrl url = request.url().newBuilder().addQueryParameter("language", language).build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    }
                })
                .build();
        // Retrofit callbacks are posted to the main looper, so Callback subclasses may touch views
        // directly.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Executor mainThread = new Executor() {
            @Override
            public void execute(Runnable command) {
                mainHandler.post(command);
            }
        };
        // Each service gets its own Retrofit instance, but all three share the one client, so they
        // share the cache and the interceptor.
        configService = create(client, mainThread, "http://gif-config.example/", ConfigService.class);
        giffyService = create(client, mainThread, "http://gifs.example/", GiffyService.class);
        coreApiService = create(client, mainThread, "http://core-api.example/", CoreApiService.class);
    }

    /**
     * Gson maps the JSON answers onto the model classes by field name.
     */
    private static <S> S create(OkHttpClient client, Executor callbackExecutor, String baseUrl, Class<S> service) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(callbackExecutor)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
