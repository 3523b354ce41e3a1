/*
 * Maps the app's 31 binding layouts to their binding classes, in both directions. Given a layout
 * resource id, getDataBinder turns it into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view carries the matching tag string, and
 * constructs the binding for that layout. getLayoutId goes the other way, from a tag string to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its
 * name through InnerBrLookup. All three tables are static, filled once in static initializers and
 * only read afterwards. collectDependencies hands back the mappers of two other modules, so
 * lookups this class cannot answer can be tried there.
 */
package com.elnevio.designposter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevio.designposter.databinding.ActivityMainBindingImpl;
import com.elnevio.designposter.databinding.DialogBigImageBindingImpl;
import com.elnevio.designposter.databinding.DialogHomeVipBindingImpl;
import com.elnevio.designposter.databinding.DialogPosterBindingImpl;
import com.elnevio.designposter.databinding.DialogSelectPicBindingImpl;
import com.elnevio.designposter.databinding.DialogVipRetainBindingImpl;
import com.elnevio.designposter.databinding.FragmentBwColorBindingImpl;
import com.elnevio.designposter.databinding.FragmentCollectBindingImpl;
import com.elnevio.designposter.databinding.FragmentDesignBindingImpl;
import com.elnevio.designposter.databinding.FragmentDetailsBindingImpl;
import com.elnevio.designposter.databinding.FragmentFilterColorBindingImpl;
import com.elnevio.designposter.databinding.FragmentGuideBindingImpl;
import com.elnevio.designposter.databinding.FragmentHomeBindingImpl;
import com.elnevio.designposter.databinding.FragmentImageCutBindingImpl;
import com.elnevio.designposter.databinding.FragmentMineBindingImpl;
import com.elnevio.designposter.databinding.FragmentMyPosterBindingImpl;
import com.elnevio.designposter.databinding.FragmentRecordBindingImpl;
import com.elnevio.designposter.databinding.FragmentToolsBindingImpl;
import com.elnevio.designposter.databinding.FragmentVipBindingImpl;
import com.elnevio.designposter.databinding.ItemCollectBindingImpl;
import com.elnevio.designposter.databinding.ItemDesignStyleBindingImpl;
import com.elnevio.designposter.databinding.ItemFilterColorBindingImpl;
import com.elnevio.designposter.databinding.ItemGoodBindingImpl;
import com.elnevio.designposter.databinding.ItemMarqueeBindingImpl;
import com.elnevio.designposter.databinding.ItemMarqueeRetainBindingImpl;
import com.elnevio.designposter.databinding.ItemRecordBindingImpl;
import com.elnevio.designposter.databinding.ItemTitlesBindingImpl;
import com.elnevio.designposter.databinding.ItemVipToolsBindingImpl;
import com.elnevio.designposter.databinding.LayoutGood1BindingImpl;
import com.elnevio.designposter.databinding.LayoutGood2BindingImpl;
import com.elnevio.designposter.databinding.MineItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, only static tables, so every instance answers each call the
 * same way and all public methods are final.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 31 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key; getDataBinder's check for a value above zero depends on that to tell "not a
   * layout of this module" apart from a real entry.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGBIGIMAGE = 2;

  private static final int LAYOUT_DIALOGHOMEVIP = 3;

  private static final int LAYOUT_DIALOGPOSTER = 4;

  private static final int LAYOUT_DIALOGSELECTPIC = 5;

  private static final int LAYOUT_DIALOGVIPRETAIN = 6;

  private static final int LAYOUT_FRAGMENTBWCOLOR = 7;

  private static final int LAYOUT_FRAGMENTCOLLECT = 8;

  private static final int LAYOUT_FRAGMENTDESIGN = 9;

  private static final int LAYOUT_FRAGMENTDETAILS = 10;

  private static final int LAYOUT_FRAGMENTFILTERCOLOR = 11;

  private static final int LAYOUT_FRAGMENTGUIDE = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTIMAGECUT = 14;

  private static final int LAYOUT_FRAGMENTMINE = 15;

  private static final int LAYOUT_FRAGMENTMYPOSTER = 16;

  private static final int LAYOUT_FRAGMENTRECORD = 17;

  private static final int LAYOUT_FRAGMENTTOOLS = 18;

  private static final int LAYOUT_FRAGMENTVIP = 19;

  private static final int LAYOUT_ITEMCOLLECT = 20;

  private static final int LAYOUT_ITEMDESIGNSTYLE = 21;

  private static final int LAYOUT_ITEMFILTERCOLOR = 22;

  private static final int LAYOUT_ITEMGOOD = 23;

  private static final int LAYOUT_ITEMMARQUEE = 24;

  private static final int LAYOUT_ITEMMARQUEERETAIN = 25;

  private static final int LAYOUT_ITEMRECORD = 26;

  private static final int LAYOUT_ITEMTITLES = 27;

  private static final int LAYOUT_ITEMVIPTOOLS = 28;

  private static final int LAYOUT_LAYOUTGOOD1 = 29;

  private static final int LAYOUT_LAYOUTGOOD2 = 30;

  /**
   * mine_item is the only layout that the View[] overload of getDataBinder accepts, and its
   * binding is built from a view array even when a single root view is passed.
   */
  private static final int LAYOUT_MINEITEM = 31;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above; the capacity of 31
   * equals the number of entries, so filling it needs no growth. Only the static block below
   * writes to it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each layout needs four matching pieces: a constant, an entry here, a case in getDataBinder,
    // and a tag in InnerLayoutIdLookup. If the entry here is left out, getDataBinder returns null
    // for that layout instead of building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.dialog_big_image, LAYOUT_DIALOGBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.dialog_home_vip, LAYOUT_DIALOGHOMEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.dialog_poster, LAYOUT_DIALOGPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.dialog_select_pic, LAYOUT_DIALOGSELECTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.dialog_vip_retain, LAYOUT_DIALOGVIPRETAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.fragment_bw_color, LAYOUT_FRAGMENTBWCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.fragment_design, LAYOUT_FRAGMENTDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.fragment_filter_color, LAYOUT_FRAGMENTFILTERCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.fragment_image_cut, LAYOUT_FRAGMENTIMAGECUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.fragment_my_poster, LAYOUT_FRAGMENTMYPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.item_collect, LAYOUT_ITEMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.item_design_style, LAYOUT_ITEMDESIGNSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.item_filter_color, LAYOUT_ITEMFILTERCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.item_marquee, LAYOUT_ITEMMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.item_marquee_retain, LAYOUT_ITEMMARQUEERETAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.item_record, LAYOUT_ITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.item_titles, LAYOUT_ITEMTITLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.item_vip_tools, LAYOUT_ITEMVIPTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.layout_good1, LAYOUT_LAYOUTGOOD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.layout_good2, LAYOUT_LAYOUTGOOD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevio.designposter.R.layout.mine_item, LAYOUT_MINEITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId = R.layout.fragment_home gives 13 here, the tag must then equal
    // "layout/fragment_home_0", and a FragmentHomeBindingImpl is returned; an id that is not in
    // the table gives 0, and the method skips straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only after the id is known to belong here, so views of
      // other modules are never asked for their tag.
      final Object tag = view.getTag();
      // A missing tag throws before the switch. A view without the tag fails loudly here instead
      // of being treated as an unknown layout that returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value the lookup can yield has a case, and each case
      // either returns or throws, so control reaches the final null only for ids the lookup did
      // not know.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a tag of any type can be compared without a cast;
          // a non-String tag or a different string fails the match and leads to the exception
          // below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag that was received, which
          // helps when a view inflated from one layout is passed with another layout's id.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBIGIMAGE: {
          if ("layout/dialog_big_image_0".equals(tag)) {
            return new DialogBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEVIP: {
          if ("layout/dialog_home_vip_0".equals(tag)) {
            return new DialogHomeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOSTER: {
          if ("layout/dialog_poster_0".equals(tag)) {
            return new DialogPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPIC: {
          if ("layout/dialog_select_pic_0".equals(tag)) {
            return new DialogSelectPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPRETAIN: {
          if ("layout/dialog_vip_retain_0".equals(tag)) {
            return new DialogVipRetainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_retain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBWCOLOR: {
          if ("layout/fragment_bw_color_0".equals(tag)) {
            return new FragmentBwColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bw_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECT: {
          if ("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESIGN: {
          if ("layout/fragment_design_0".equals(tag)) {
            return new FragmentDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_design is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if ("layout/fragment_details_0".equals(tag)) {
            return new FragmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERCOLOR: {
          if ("layout/fragment_filter_color_0".equals(tag)) {
            return new FragmentFilterColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGECUT: {
          if ("layout/fragment_image_cut_0".equals(tag)) {
            return new FragmentImageCutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPOSTER: {
          if ("layout/fragment_my_poster_0".equals(tag)) {
            return new FragmentMyPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECT: {
          if ("layout/item_collect_0".equals(tag)) {
            return new ItemCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDESIGNSTYLE: {
          if ("layout/item_design_style_0".equals(tag)) {
            return new ItemDesignStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_design_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERCOLOR: {
          if ("layout/item_filter_color_0".equals(tag)) {
            return new ItemFilterColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARQUEE: {
          if ("layout/item_marquee_0".equals(tag)) {
            return new ItemMarqueeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_marquee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARQUEERETAIN: {
          if ("layout/item_marquee_retain_0".equals(tag)) {
            return new ItemMarqueeRetainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_marquee_retain is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORD: {
          if ("layout/item_record_0".equals(tag)) {
            return new ItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLES: {
          if ("layout/item_titles_0".equals(tag)) {
            return new ItemTitlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_titles is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPTOOLS: {
          if ("layout/item_vip_tools_0".equals(tag)) {
            return new ItemVipToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOOD1: {
          if ("layout/layout_good1_0".equals(tag)) {
            return new LayoutGood1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_good1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOOD2: {
          if ("layout/layout_good2_0".equals(tag)) {
            return new LayoutGood2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_good2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // mine_item's binding constructor takes a View array, so the single root view is
            // wrapped in a one-element array, the same shape the multi-view overload passes.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout id. It is not an error.
    return null;
  }

  /**
   * Handles bindings whose content is spread over several root views. Only mine_item is built
   * here; every other known layout falls out of the switch and yields null rather than an
   * exception.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup, which also keeps views[0] below from
    // throwing an index or null error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; later views in the array are passed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      // The tag check runs for every known id before the switch. For example, R.layout.item_good
      // maps to 23, then a null tag on views[0] throws even though this overload would otherwise
      // have returned null for item_good.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.item_good with a valid tag gives 23, which has no case here, so the
      // switch is left and the method returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * The reverse of getDataBinder's tag check. "layout/item_record_0" yields R.layout.item_record,
   * while a null tag or any string not in the map yields 0, the same "not found" value the
   * SparseIntArray lookup uses.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what makes a null tag give 0 instead of
    // a lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing a missing entry would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an absent key, so ids outside 0 to 30 give null with no range
   * check needed.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on each call; nothing is cached here. The capacity
   * of 2 matches the two entries added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Only the libraries in this build that have binding layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper of the data binding library's base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of another module in the same build, so layouts declared there can be resolved
    // too.
    result.add(new com.welsalia.idcardcheck.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable id to name table. The keys form a dense range from 0 to 30, with entry 0 fixed to
   * "_all". The remaining names are in case-sensitive character order, which is why onclickAdd,
   * with a lowercase c, comes after onClickListener.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 31 matches the 31 keys from 0 to 30.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "checked");
      sKeys.put(3, "desc");
      sKeys.put(4, "descColor");
      sKeys.put(5, "detail");
      sKeys.put(6, "goneImage");
      sKeys.put(7, "goneRight");
      sKeys.put(8, "goodIndex");
      sKeys.put(9, "goodInfo");
      sKeys.put(10, "goodInfoWrap");
      sKeys.put(11, "icon");
      sKeys.put(12, "imgRs");
      sKeys.put(13, "index");
      sKeys.put(14, "isGone");
      sKeys.put(15, "lineColor");
      sKeys.put(16, "loadMoreState");
      sKeys.put(17, "mCount");
      sKeys.put(18, "onClickBack");
      sKeys.put(19, "onClickCancel");
      sKeys.put(20, "onClickClose");
      sKeys.put(21, "onClickConfirm");
      sKeys.put(22, "onClickJump");
      sKeys.put(23, "onClickListener");
      sKeys.put(24, "onclickAdd");
      sKeys.put(25, "page");
      sKeys.put(26, "position");
      sKeys.put(27, "title");
      sKeys.put(28, "titleColor");
      sKeys.put(29, "url");
      sKeys.put(30, "viewModel");
    }
  }

  /**
   * Tag string to resource id table. Its keys must match, character for character, the literals
   * that getDataBinder compares against, or the two directions of the mapping disagree.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, the requested 31 is rounded up to a capacity of 32,
     * giving a resize threshold of 24. The 25th put below therefore doubles the table to 64 once
     * during class setup.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key, so an id
      // from getLayoutId can be passed back into getDataBinder and will find its case.
      sKeys.put("layout/activity_main_0", com.elnevio.designposter.R.layout.activity_main);
      sKeys.put("layout/dialog_big_image_0", com.elnevio.designposter.R.layout.dialog_big_image);
      sKeys.put("layout/dialog_home_vip_0", com.elnevio.designposter.R.layout.dialog_home_vip);
      sKeys.put("layout/dialog_poster_0", com.elnevio.designposter.R.layout.dialog_poster);
      sKeys.put("layout/dialog_select_pic_0", com.elnevio.designposter.R.layout.dialog_select_pic);
      sKeys.put("layout/dialog_vip_retain_0", com.elnevio.designposter.R.layout.dialog_vip_retain);
      sKeys.put("layout/fragment_bw_color_0", com.elnevio.designposter.R.layout.fragment_bw_color);
      sKeys.put("layout/fragment_collect_0", com.elnevio.designposter.R.layout.fragment_collect);
      sKeys.put("layout/fragment_design_0", com.elnevio.designposter.R.layout.fragment_design);
      sKeys.put("layout/fragment_details_0", com.elnevio.designposter.R.layout.fragment_details);
      sKeys.put("layout/fragment_filter_color_0", com.elnevio.designposter.R.layout.fragment_filter_color);
      sKeys.put("layout/fragment_guide_0", com.elnevio.designposter.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", com.elnevio.designposter.R.layout.fragment_home);
      sKeys.put("layout/fragment_image_cut_0", com.elnevio.designposter.R.layout.fragment_image_cut);
      sKeys.put("layout/fragment_mine_0", com.elnevio.designposter.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_poster_0", com.elnevio.designposter.R.layout.fragment_my_poster);
      sKeys.put("layout/fragment_record_0", com.elnevio.designposter.R.layout.fragment_record);
      sKeys.put("layout/fragment_tools_0", com.elnevio.designposter.R.layout.fragment_tools);
      sKeys.put("layout/fragment_vip_0", com.elnevio.designposter.R.layout.fragment_vip);
      sKeys.put("layout/item_collect_0", com.elnevio.designposter.R.layout.item_collect);
      sKeys.put("layout/item_design_style_0", com.elnevio.designposter.R.layout.item_design_style);
      sKeys.put("layout/item_filter_color_0", com.elnevio.designposter.R.layout.item_filter_color);
      sKeys.put("layout/item_good_0", com.elnevio.designposter.R.layout.item_good);
      sKeys.put("layout/item_marquee_0", com.elnevio.designposter.R.layout.item_marquee);
      sKeys.put("layout/item_marquee_retain_0", com.elnevio.designposter.R.layout.item_marquee_retain);
      sKeys.put("layout/item_record_0", com.elnevio.designposter.R.layout.item_record);
      sKeys.put("layout/item_titles_0", com.elnevio.designposter.R.layout.item_titles);
      sKeys.put("layout/item_vip_tools_0", com.elnevio.designposter.R.layout.item_vip_tools);
      sKeys.put("layout/layout_good1_0", com.elnevio.designposter.R.layout.layout_good1);
      sKeys.put("layout/layout_good2_0", com.elnevio.designposter.R.layout.layout_good2);
      sKeys.put("layout/mine_item_0", com.elnevio.designposter.R.layout.mine_item);
    }
  }
}
