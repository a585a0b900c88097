/*
 * Maps layout resource ids and root-view tag strings to the binding class for each of 33 layouts,
 * and maps binding variable ids to their names. getDataBinder turns a resource id into a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the one
 * string that layout expects and constructs the matching BindingImpl. getLayoutId runs the reverse
 * path, from tag string to resource id, through InnerLayoutIdLookup. All state is static and is
 * only read after class initialization, so the three tables must agree with each other and with
 * the switch.
 */
package com.selvonia.datingapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method answers from the static tables below, so an instance holds no state of its
 * own and any number of instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 33 with no gaps and no zero. SparseIntArray.get returns 0 for an
   * absent key, so 0 can only mean "not a layout of this mapper". For example, an unknown resource
   * id gives 0, which fails the "> 0" test in getDataBinder and falls through to return null.
   */
  private static final int LAYOUT_ACTIVITYEDITQUOTE = 1;

  private static final int LAYOUT_ACTIVITYGIFPREVIEW = 2;

  private static final int LAYOUT_ACTIVITYINTENTIONTEXTS = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPICKPROFILE = 6;

  private static final int LAYOUT_ACTIVITYPICTURESRECOMMENDATION = 7;

  private static final int LAYOUT_ACTIVITYRECYCLERVIEW = 8;

  private static final int LAYOUT_ACTIVITYSETTINGS = 9;

  private static final int LAYOUT_ACTIVITYTRANSLATION = 10;

  private static final int LAYOUT_ACTIVITYYOUTUBEPLAYER = 11;

  private static final int LAYOUT_DIALOGDEVELOPERMODE = 12;

  private static final int LAYOUT_DIALOGGENDERCHOOSE = 13;

  private static final int LAYOUT_DIALOGHELPUS = 14;

  private static final int LAYOUT_DIALOGSENDCHOOSER = 15;

  private static final int LAYOUT_DIALOGTHANKYOURATEUS = 16;

  private static final int LAYOUT_FRAGMENTHELPUS = 17;

  private static final int LAYOUT_FRAGMENTMESSAGEIDEAS = 18;

  private static final int LAYOUT_FRAGMENTPROFILEPHOTOS = 19;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 20;

  private static final int LAYOUT_FRAGMENTTRANSLATIONCUSTOMLANGUAGE = 21;

  private static final int LAYOUT_FRAGMENTTRANSLATIONPREVIEW = 22;

  private static final int LAYOUT_ITEMGIF = 23;

  private static final int LAYOUT_ITEMIMAGE = 24;

  private static final int LAYOUT_ITEMINTENTION = 25;

  private static final int LAYOUT_ITEMINTENTIONGRID = 26;

  private static final int LAYOUT_ITEMPICTURERECOMMENDATION = 27;

  private static final int LAYOUT_ITEMPROFILESETTING = 28;

  private static final int LAYOUT_ITEMQUOTERECOMMENDATION = 29;

  private static final int LAYOUT_ITEMSEND = 30;

  private static final int LAYOUT_ITEMSIDEMENUPROMOTION = 31;

  private static final int LAYOUT_ITEMSOUND = 32;

  private static final int LAYOUT_ITEMYOUTUBEVIDEO = 33;

  /**
   * Keyed by R.layout resource id, valued by the local constants above. The initial capacity of 33
   * matches the number of entries put in the static block, so filling it does not need to grow the
   * arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // One put per layout. A layout missing here is never matched by getDataBinder even if it has a
    // switch case. A local constant reused for two resource ids would send both to the same
    // binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_quote, LAYOUT_ACTIVITYEDITQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gif_preview, LAYOUT_ACTIVITYGIFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intention_texts, LAYOUT_ACTIVITYINTENTIONTEXTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_profile, LAYOUT_ACTIVITYPICKPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pictures_recommendation, LAYOUT_ACTIVITYPICTURESRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycler_view, LAYOUT_ACTIVITYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translation, LAYOUT_ACTIVITYTRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube_player, LAYOUT_ACTIVITYYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_developer_mode, LAYOUT_DIALOGDEVELOPERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gender_choose, LAYOUT_DIALOGGENDERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help_us, LAYOUT_DIALOGHELPUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_chooser, LAYOUT_DIALOGSENDCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_thank_you_rate_us, LAYOUT_DIALOGTHANKYOURATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_us, LAYOUT_FRAGMENTHELPUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_ideas, LAYOUT_FRAGMENTMESSAGEIDEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_photos, LAYOUT_FRAGMENTPROFILEPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translation_custom_language, LAYOUT_FRAGMENTTRANSLATIONCUSTOMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translation_preview, LAYOUT_FRAGMENTTRANSLATIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gif, LAYOUT_ITEMGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intention, LAYOUT_ITEMINTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intention_grid, LAYOUT_ITEMINTENTIONGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_recommendation, LAYOUT_ITEMPICTURERECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_setting, LAYOUT_ITEMPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quote_recommendation, LAYOUT_ITEMQUOTERECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send, LAYOUT_ITEMSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_side_menu_promotion, LAYOUT_ITEMSIDEMENUPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sound, LAYOUT_ITEMSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_youtube_video, LAYOUT_ITEMYOUTUBEVIDEO);
  }

  /**
   * Builds the binding for a single root view. The resource id is translated to a local constant,
   * the view's tag is required, and the tag must equal the exact string for that layout. Unknown
   * resource ids give null. A known id with a null tag throws RuntimeException, and a known id
   * with any other tag throws IllegalArgumentException, so a known layout yields either a new
   * binding or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 when layoutId is not in the table, which is how ids of other modules or plain
    // layouts are told apart from this mapper's 33.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. A view of an unrelated layout
      // with no tag therefore still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag to one literal, return a new binding on a
      // match, otherwise throw. The value is always 1 to 33 at this point, so one of the 33 cases
      // is always taken and control never reaches the closing of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITQUOTE: {
          // equals is called on the literal, so a tag that is not a String, such as an Integer,
          // simply fails the comparison and leads to the IllegalArgumentException rather than a
          // ClassCastException.
          if ("layout/activity_edit_quote_0".equals(tag)) {
            return new ActivityEditQuoteBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from a different layout, or
          // one whose tag was overwritten, shows the offending value.
          throw new IllegalArgumentException("The tag for activity_edit_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFPREVIEW: {
          if ("layout/activity_gif_preview_0".equals(tag)) {
            return new ActivityGifPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gif_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTENTIONTEXTS: {
          if ("layout/activity_intention_texts_0".equals(tag)) {
            return new ActivityIntentionTextsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intention_texts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKPROFILE: {
          if ("layout/activity_pick_profile_0".equals(tag)) {
            return new ActivityPickProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURESRECOMMENDATION: {
          if ("layout/activity_pictures_recommendation_0".equals(tag)) {
            return new ActivityPicturesRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pictures_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLERVIEW: {
          if ("layout/activity_recycler_view_0".equals(tag)) {
            return new ActivityRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLATION: {
          if ("layout/activity_translation_0".equals(tag)) {
            return new ActivityTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBEPLAYER: {
          if ("layout/activity_youtube_player_0".equals(tag)) {
            return new ActivityYoutubePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEVELOPERMODE: {
          if ("layout/dialog_developer_mode_0".equals(tag)) {
            return new DialogDeveloperModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_developer_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENDERCHOOSE: {
          if ("layout/dialog_gender_choose_0".equals(tag)) {
            return new DialogGenderChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gender_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELPUS: {
          if ("layout/dialog_help_us_0".equals(tag)) {
            return new DialogHelpUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help_us is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDCHOOSER: {
          if ("layout/dialog_send_chooser_0".equals(tag)) {
            return new DialogSendChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHANKYOURATEUS: {
          if ("layout/dialog_thank_you_rate_us_0".equals(tag)) {
            return new DialogThankYouRateUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_thank_you_rate_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPUS: {
          if ("layout/fragment_help_us_0".equals(tag)) {
            return new FragmentHelpUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEIDEAS: {
          if ("layout/fragment_message_ideas_0".equals(tag)) {
            return new FragmentMessageIdeasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_ideas is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPHOTOS: {
          if ("layout/fragment_profile_photos_0".equals(tag)) {
            return new FragmentProfilePhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLERVIEW: {
          if ("layout/fragment_recycler_view_0".equals(tag)) {
            return new FragmentRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLATIONCUSTOMLANGUAGE: {
          if ("layout/fragment_translation_custom_language_0".equals(tag)) {
            return new FragmentTranslationCustomLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translation_custom_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLATIONPREVIEW: {
          if ("layout/fragment_translation_preview_0".equals(tag)) {
            return new FragmentTranslationPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translation_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIF: {
          if ("layout/item_gif_0".equals(tag)) {
            return new ItemGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTENTION: {
          if ("layout/item_intention_0".equals(tag)) {
            return new ItemIntentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intention is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTENTIONGRID: {
          if ("layout/item_intention_grid_0".equals(tag)) {
            return new ItemIntentionGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intention_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURERECOMMENDATION: {
          if ("layout/item_picture_recommendation_0".equals(tag)) {
            return new ItemPictureRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILESETTING: {
          if ("layout/item_profile_setting_0".equals(tag)) {
            return new ItemProfileSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUOTERECOMMENDATION: {
          if ("layout/item_quote_recommendation_0".equals(tag)) {
            return new ItemQuoteRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quote_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEND: {
          if ("layout/item_send_0".equals(tag)) {
            return new ItemSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIDEMENUPROMOTION: {
          if ("layout/item_side_menu_promotion_0".equals(tag)) {
            return new ItemSideMenuPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_side_menu_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOUND: {
          if ("layout/item_sound_0".equals(tag)) {
            return new ItemSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYOUTUBEVIDEO: {
          if ("layout/item_youtube_video_0".equals(tag)) {
            return new ItemYoutubeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_youtube_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array returns null before
   * any lookup. For a known id only views[0] is checked, and only for a null tag, which throws.
   * Every path that does not throw ends in null, so this overload constructs no binding for any
   * layout in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. An unknown id skips the tag check entirely and goes
    // straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check: maps a tag string to its R.layout id. For example,
   * "layout/item_gif_0" gives R.layout.item_gif. A null tag returns 0 without touching the map,
   * and any string not in the map also gives 0, since HashMap.get returns null and the ternary
   * replaces it.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers initialization of that nested class, so
    // the map is filled on the first call here rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable id to its name from InnerBrLookup: 0 gives "_all", 1 gives
   * "viewModel", and any other id gives null, because SparseArray.get returns null for a missing
   * key. The first call initializes InnerBrLookup in the same lazy way as the layout map.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call holding one new base-adapters mapper, with capacity 1 to
   * match. Callers can therefore modify the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in its own class so that it is built only when convertBrIdToString
   * first reads it. The capacity of 2 matches the two entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Tag string to R.layout id, for getLayoutId. Each key must be character-for-character the
   * literal tested in the matching switch case of getDataBinder. Adding a layout means adding a
   * constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a switch case and an entry here. A mismatch
   * makes one direction succeed while the other returns 0 or throws.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Keys are unique and HashMap.put replaces on a duplicate, so a repeated tag would silently
      // keep only the last resource id.
      sKeys.put("layout/activity_edit_quote_0", R.layout.activity_edit_quote);
      sKeys.put("layout/activity_gif_preview_0", R.layout.activity_gif_preview);
      sKeys.put("layout/activity_intention_texts_0", R.layout.activity_intention_texts);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pick_profile_0", R.layout.activity_pick_profile);
      sKeys.put("layout/activity_pictures_recommendation_0", R.layout.activity_pictures_recommendation);
      sKeys.put("layout/activity_recycler_view_0", R.layout.activity_recycler_view);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_translation_0", R.layout.activity_translation);
      sKeys.put("layout/activity_youtube_player_0", R.layout.activity_youtube_player);
      sKeys.put("layout/dialog_developer_mode_0", R.layout.dialog_developer_mode);
      sKeys.put("layout/dialog_gender_choose_0", R.layout.dialog_gender_choose);
      sKeys.put("layout/dialog_help_us_0", R.layout.dialog_help_us);
      sKeys.put("layout/dialog_send_chooser_0", R.layout.dialog_send_chooser);
      sKeys.put("layout/dialog_thank_you_rate_us_0", R.layout.dialog_thank_you_rate_us);
      sKeys.put("layout/fragment_help_us_0", R.layout.fragment_help_us);
      sKeys.put("layout/fragment_message_ideas_0", R.layout.fragment_message_ideas);
      sKeys.put("layout/fragment_profile_photos_0", R.layout.fragment_profile_photos);
      sKeys.put("layout/fragment_recycler_view_0", R.layout.fragment_recycler_view);
      sKeys.put("layout/fragment_translation_custom_language_0", R.layout.fragment_translation_custom_language);
      sKeys.put("layout/fragment_translation_preview_0", R.layout.fragment_translation_preview);
      sKeys.put("layout/item_gif_0", R.layout.item_gif);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_intention_0", R.layout.item_intention);
      sKeys.put("layout/item_intention_grid_0", R.layout.item_intention_grid);
      sKeys.put("layout/item_picture_recommendation_0", R.layout.item_picture_recommendation);
      sKeys.put("layout/item_profile_setting_0", R.layout.item_profile_setting);
      sKeys.put("layout/item_quote_recommendation_0", R.layout.item_quote_recommendation);
      sKeys.put("layout/item_send_0", R.layout.item_send);
      sKeys.put("layout/item_side_menu_promotion_0", R.layout.item_side_menu_promotion);
      sKeys.put("layout/item_sound_0", R.layout.item_sound);
      sKeys.put("layout/item_youtube_video_0", R.layout.item_youtube_video);
    }
  }
}
