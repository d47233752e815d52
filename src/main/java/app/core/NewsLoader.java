package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.NewsData;
import prefs.PreferenceStore;

/**
 * The news list RemoteConfigLoader stores under "News_List": the remote config's news_list_121
 * object, whose "news_list" array holds items with title, time and content. Empty until stored.
 */
public final class NewsLoader {
    public static List<NewsData> load() {
        String stored = PreferenceStore.preferences.getString("News_List", "");
        if (stored.isEmpty()) {
            return new ArrayList<>();
        }
        NewsData[] items = new Gson().fromJson(JsonParser.parseString(stored).getAsJsonObject().get("news_list"), NewsData[].class);
        return new ArrayList<>(Arrays.asList(items));
    }
}
