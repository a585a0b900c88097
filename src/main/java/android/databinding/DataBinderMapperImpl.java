/*
 * Maps layout resource ids and layout tag strings to the binding class for that layout, and maps
 * small integer ids to variable names. The single-view getDataBinder first checks that the layout
 * id is one this mapper knows, then requires the root view's tag to equal that layout's
 * "layout/<name>_0" string before constructing the matching binding. getLayoutId goes the other
 * way, turning such a tag string into its layout id through the same lookup table. Two lazily
 * loaded holder classes hold the shared static tables, and the switch in getDataBinder and the tag
 * table must list the same 33 layouts.
 */
package android.databinding;

import android.view.View;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.databinding.ActivityEditQuoteBindingImpl;
import com.selvonia.datingapp.databinding.ActivityGifPreviewBindingImpl;
import com.selvonia.datingapp.databinding.ActivityIntentionTextsBindingImpl;
import com.selvonia.datingapp.databinding.ActivityLoginBindingImpl;
import com.selvonia.datingapp.databinding.ActivityMainBindingImpl;
import com.selvonia.datingapp.databinding.ActivityPickProfileBindingImpl;
import com.selvonia.datingapp.databinding.ActivityPicturesRecommendationBindingImpl;
import com.selvonia.datingapp.databinding.ActivityRecyclerViewBindingImpl;
import com.selvonia.datingapp.databinding.ActivitySettingsBindingImpl;
import com.selvonia.datingapp.databinding.ActivityTranslationBindingImpl;
import com.selvonia.datingapp.databinding.ActivityYoutubePlayerBindingImpl;
import com.selvonia.datingapp.databinding.DialogDeveloperModeBindingImpl;
import com.selvonia.datingapp.databinding.DialogGenderChooseBindingImpl;
import com.selvonia.datingapp.databinding.DialogHelpUsBindingImpl;
import com.selvonia.datingapp.databinding.DialogSendChooserBindingImpl;
import com.selvonia.datingapp.databinding.DialogThankYouRateUsBindingImpl;
import com.selvonia.datingapp.databinding.FragmentHelpUsBindingImpl;
import com.selvonia.datingapp.databinding.FragmentMessageIdeasBindingImpl;
import com.selvonia.datingapp.databinding.FragmentProfilePhotosBindingImpl;
import com.selvonia.datingapp.databinding.FragmentRecyclerViewBindingImpl;
import com.selvonia.datingapp.databinding.FragmentTranslationCustomLanguageBindingImpl;
import com.selvonia.datingapp.databinding.FragmentTranslationPreviewBindingImpl;
import com.selvonia.datingapp.databinding.ItemGifBindingImpl;
import com.selvonia.datingapp.databinding.ItemImageBindingImpl;
import com.selvonia.datingapp.databinding.ItemIntentionBindingImpl;
import com.selvonia.datingapp.databinding.ItemIntentionGridBindingImpl;
import com.selvonia.datingapp.databinding.ItemPictureRecommendationBindingImpl;
import com.selvonia.datingapp.databinding.ItemProfileSettingBindingImpl;
import com.selvonia.datingapp.databinding.ItemQuoteRecommendationBindingImpl;
import com.selvonia.datingapp.databinding.ItemSendBindingImpl;
import com.selvonia.datingapp.databinding.ItemSideMenuPromotionBindingImpl;
import com.selvonia.datingapp.databinding.ItemSoundBindingImpl;
import com.selvonia.datingapp.databinding.ItemYoutubeVideoBindingImpl;

import java.util.HashMap;

/**
 * Stateless mapper: every answer comes from the static tables in the nested holder classes or from
 * the switch, so one instance can serve any number of calls.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Takes no arguments and sets nothing, because all lookup data is static.
   */
  public DataBinderMapperImpl() {
  }
  
  /**
   * Builds the binding object for a root view inflated from layoutId, returning null when the id
   * is not one of this mapper's 33 layouts. For a known layout, it throws if the view has no tag
   * or if the tag does not match that layout's expected string. For example, R.layout.item_gif
   * with tag "layout/item_gif_0" yields an ItemGifBindingImpl, but the same id with tag
   * "layout/item_image_0" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Only layouts known to this mapper require a tag
    if(InnerLayoutIdLookup.sKeys.containsValue(layoutId)) {
      // The tag on the root view names the layout and its variant, so it is read once and checked
      // against the expected string in the matching case below.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a variant, so this
      // fails at once rather than returning null as the unknown-layout path does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control falls out of this switch
      // only for an id that passed containsValue but has no case; with the map and the switch kept
      // in step, that cannot happen.
      switch(layoutId) {
        // Each case compares the tag against one fixed string, with the literal on the left of
        // equals, so a tag that is not a String, or is a different String, simply fails the test
        // instead of throwing a ClassCastException.
        case  R.layout.activity_edit_quote: {
          if ("layout/activity_edit_quote_0".equals(tag)) {
            return new ActivityEditQuoteBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag, for example "Received: layout/activity_main_0"
          // when the view came from another layout, which shows which layout actually produced the
          // view.
          throw new IllegalArgumentException("The tag for activity_edit_quote is invalid. Received: " + tag);
        }
        case  R.layout.activity_gif_preview: {
          if ("layout/activity_gif_preview_0".equals(tag)) {
            return new ActivityGifPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gif_preview is invalid. Received: " + tag);
        }
        case  R.layout.activity_intention_texts: {
          if ("layout/activity_intention_texts_0".equals(tag)) {
            return new ActivityIntentionTextsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_intention_texts is invalid. Received: " + tag);
        }
        case  R.layout.activity_login: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  R.layout.activity_main: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  R.layout.activity_pick_profile: {
          if ("layout/activity_pick_profile_0".equals(tag)) {
            return new ActivityPickProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_profile is invalid. Received: " + tag);
        }
        case  R.layout.activity_pictures_recommendation: {
          if ("layout/activity_pictures_recommendation_0".equals(tag)) {
            return new ActivityPicturesRecommendationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pictures_recommendation is invalid. Received: " + tag);
        }
        case  R.layout.activity_recycler_view: {
          if ("layout/activity_recycler_view_0".equals(tag)) {
            return new ActivityRecyclerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycler_view is invalid. Received: " + tag);
        }
        case  R.layout.activity_settings: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  R.layout.activity_translation: {
          if ("layout/activity_translation_0".equals(tag)) {
            return new ActivityTranslationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_translation is invalid. Received: " + tag);
        }
        case  R.layout.activity_youtube_player: {
          if ("layout/activity_youtube_player_0".equals(tag)) {
            return new ActivityYoutubePlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
        }
        case  R.layout.dialog_developer_mode: {
          if ("layout/dialog_developer_mode_0".equals(tag)) {
            return new DialogDeveloperModeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_developer_mode is invalid. Received: " + tag);
        }
        case  R.layout.dialog_gender_choose: {
          if ("layout/dialog_gender_choose_0".equals(tag)) {
            return new DialogGenderChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gender_choose is invalid. Received: " + tag);
        }
        case  R.layout.dialog_help_us: {
          if ("layout/dialog_help_us_0".equals(tag)) {
            return new DialogHelpUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help_us is invalid. Received: " + tag);
        }
        case  R.layout.dialog_send_chooser: {
          if ("layout/dialog_send_chooser_0".equals(tag)) {
            return new DialogSendChooserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_chooser is invalid. Received: " + tag);
        }
        case  R.layout.dialog_thank_you_rate_us: {
          if ("layout/dialog_thank_you_rate_us_0".equals(tag)) {
            return new DialogThankYouRateUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_thank_you_rate_us is invalid. Received: " + tag);
        }
        case  R.layout.fragment_help_us: {
          if ("layout/fragment_help_us_0".equals(tag)) {
            return new FragmentHelpUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_us is invalid. Received: " + tag);
        }
        case  R.layout.fragment_message_ideas: {
          if ("layout/fragment_message_ideas_0".equals(tag)) {
            return new FragmentMessageIdeasBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_ideas is invalid. Received: " + tag);
        }
        case  R.layout.fragment_profile_photos: {
          if ("layout/fragment_profile_photos_0".equals(tag)) {
            return new FragmentProfilePhotosBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_photos is invalid. Received: " + tag);
        }
        case  R.layout.fragment_recycler_view: {
          if ("layout/fragment_recycler_view_0".equals(tag)) {
            return new FragmentRecyclerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
        }
        case  R.layout.fragment_translation_custom_language: {
          if ("layout/fragment_translation_custom_language_0".equals(tag)) {
            return new FragmentTranslationCustomLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translation_custom_language is invalid. Received: " + tag);
        }
        case  R.layout.fragment_translation_preview: {
          if ("layout/fragment_translation_preview_0".equals(tag)) {
            return new FragmentTranslationPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translation_preview is invalid. Received: " + tag);
        }
        // The "_0" suffix is the only tag each case accepts, so a layout that gained a second tag
        // variant would need both a new comparison here and a new key in the tag table.
        case  R.layout.item_gif: {
          if ("layout/item_gif_0".equals(tag)) {
            return new ItemGifBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gif is invalid. Received: " + tag);
        }
        case  R.layout.item_image: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  R.layout.item_intention: {
          if ("layout/item_intention_0".equals(tag)) {
            return new ItemIntentionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_intention is invalid. Received: " + tag);
        }
        case  R.layout.item_intention_grid: {
          if ("layout/item_intention_grid_0".equals(tag)) {
            return new ItemIntentionGridBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_intention_grid is invalid. Received: " + tag);
        }
        case  R.layout.item_picture_recommendation: {
          if ("layout/item_picture_recommendation_0".equals(tag)) {
            return new ItemPictureRecommendationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_recommendation is invalid. Received: " + tag);
        }
        case  R.layout.item_profile_setting: {
          if ("layout/item_profile_setting_0".equals(tag)) {
            return new ItemProfileSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_setting is invalid. Received: " + tag);
        }
        case  R.layout.item_quote_recommendation: {
          if ("layout/item_quote_recommendation_0".equals(tag)) {
            return new ItemQuoteRecommendationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_quote_recommendation is invalid. Received: " + tag);
        }
        case  R.layout.item_send: {
          if ("layout/item_send_0".equals(tag)) {
            return new ItemSendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_send is invalid. Received: " + tag);
        }
        case  R.layout.item_side_menu_promotion: {
          if ("layout/item_side_menu_promotion_0".equals(tag)) {
            return new ItemSideMenuPromotionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_side_menu_promotion is invalid. Received: " + tag);
        }
        case  R.layout.item_sound: {
          if ("layout/item_sound_0".equals(tag)) {
            return new ItemSoundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sound is invalid. Received: " + tag);
        }
        // This is the last of the 33 cases; any layout added to InnerLayoutIdLookup must also get
        // a case here, or getDataBinder would pass the containsValue check and then return null
        // for it.
        case  R.layout.item_youtube_video: {
          if ("layout/item_youtube_video_0".equals(tag)) {
            return new ItemYoutubeVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_youtube_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids not in the tag table, so a caller gets null instead of an exception
    // for layouts this mapper does not handle.
    return null;
  }

  /**
   * The multi-view overload has no cases here and returns null for every layout id. A caller
   * therefore gets no binding from this mapper for a layout whose content is split across several
   * root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Converts a root-view tag string back to its layout resource id by a single hash lookup in the
   * shared tag table. It returns 0 for a null tag and for any string not in the table, so 0 means
   * "unknown" to the caller.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null first gives a null tag the same answer 0 as an unknown tag, instead of
    // relying on the lookup below to handle a null key.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing key comes back as null and must be tested before
    // unboxing. For example, "layout/item_sound_0" gives R.layout.item_sound, while
    // "layout/item_sound_1" gives null and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name by treating the id as an index into
   * InnerBrLookup.sKeys. Ids outside the array give null rather than an
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public String convertBrIdToString(int id) {
    // With the two-entry table, id 0 returns "_all", id 1 returns "viewModel", and both -1 and 2
    // fail this check and return null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holder class whose array is built only when convertBrIdToString first touches it, because the
   * JVM initializes a nested class on first use. The position of each name is the id that maps to
   * it, so entries must not be reordered.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
      "_all"
      ,"viewModel"};
  }

  /**
   * Holder for the tag-to-layout table, built once on first access. Both getDataBinder and
   * getLayoutId read it, and the JVM's class initialization ensures the static block finishes
   * before any thread sees the map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 55 gives a HashMap table of 64 buckets with a resize threshold of 48
     * at the default load factor of 0.75, so the 33 entries below load without any rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key is the exact tag string its layout's case in getDataBinder accepts, and each
      // value is that layout's resource id. getDataBinder's containsValue check scans these
      // values, and getLayoutId looks up these keys.
      sKeys.put("layout/item_image_0", com.selvonia.datingapp.R.layout.item_image);
      sKeys.put("layout/item_quote_recommendation_0", com.selvonia.datingapp.R.layout.item_quote_recommendation);
      sKeys.put("layout/item_sound_0", com.selvonia.datingapp.R.layout.item_sound);
      sKeys.put("layout/activity_pick_profile_0", com.selvonia.datingapp.R.layout.activity_pick_profile);
      sKeys.put("layout/item_send_0", com.selvonia.datingapp.R.layout.item_send);
      sKeys.put("layout/item_intention_grid_0", com.selvonia.datingapp.R.layout.item_intention_grid);
      sKeys.put("layout/dialog_send_chooser_0", com.selvonia.datingapp.R.layout.dialog_send_chooser);
      sKeys.put("layout/activity_intention_texts_0", com.selvonia.datingapp.R.layout.activity_intention_texts);
      sKeys.put("layout/fragment_translation_preview_0", com.selvonia.datingapp.R.layout.fragment_translation_preview);
      sKeys.put("layout/activity_settings_0", com.selvonia.datingapp.R.layout.activity_settings);
      sKeys.put("layout/dialog_help_us_0", com.selvonia.datingapp.R.layout.dialog_help_us);
      sKeys.put("layout/activity_login_0", com.selvonia.datingapp.R.layout.activity_login);
      sKeys.put("layout/fragment_profile_photos_0", com.selvonia.datingapp.R.layout.fragment_profile_photos);
      sKeys.put("layout/fragment_help_us_0", com.selvonia.datingapp.R.layout.fragment_help_us);
      sKeys.put("layout/item_picture_recommendation_0", com.selvonia.datingapp.R.layout.item_picture_recommendation);
      sKeys.put("layout/item_intention_0", com.selvonia.datingapp.R.layout.item_intention);
      sKeys.put("layout/activity_gif_preview_0", com.selvonia.datingapp.R.layout.activity_gif_preview);
      sKeys.put("layout/item_side_menu_promotion_0", com.selvonia.datingapp.R.layout.item_side_menu_promotion);
      sKeys.put("layout/dialog_developer_mode_0", com.selvonia.datingapp.R.layout.dialog_developer_mode);
      sKeys.put("layout/item_profile_setting_0", com.selvonia.datingapp.R.layout.item_profile_setting);
      sKeys.put("layout/activity_main_0", com.selvonia.datingapp.R.layout.activity_main);
      sKeys.put("layout/activity_edit_quote_0", com.selvonia.datingapp.R.layout.activity_edit_quote);
      sKeys.put("layout/fragment_recycler_view_0", com.selvonia.datingapp.R.layout.fragment_recycler_view);
      sKeys.put("layout/dialog_gender_choose_0", com.selvonia.datingapp.R.layout.dialog_gender_choose);
      sKeys.put("layout/dialog_thank_you_rate_us_0", com.selvonia.datingapp.R.layout.dialog_thank_you_rate_us);
      sKeys.put("layout/item_youtube_video_0", com.selvonia.datingapp.R.layout.item_youtube_video);
      sKeys.put("layout/fragment_translation_custom_language_0", com.selvonia.datingapp.R.layout.fragment_translation_custom_language);
      sKeys.put("layout/item_gif_0", com.selvonia.datingapp.R.layout.item_gif);
      sKeys.put("layout/activity_translation_0", com.selvonia.datingapp.R.layout.activity_translation);
      sKeys.put("layout/activity_pictures_recommendation_0", com.selvonia.datingapp.R.layout.activity_pictures_recommendation);
      sKeys.put("layout/activity_youtube_player_0", com.selvonia.datingapp.R.layout.activity_youtube_player);
      sKeys.put("layout/fragment_message_ideas_0", com.selvonia.datingapp.R.layout.fragment_message_ideas);
      // The order of these puts does not matter, because lookups go by key. What matters is that
      // each of the 33 entries here has a matching case in getDataBinder.
      sKeys.put("layout/activity_recycler_view_0", com.selvonia.datingapp.R.layout.activity_recycler_view);
    }
  }
}
