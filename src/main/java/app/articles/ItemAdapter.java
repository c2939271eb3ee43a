/*
 * Shows a list of Promotion items in one of three row layouts, chosen once per adapter by
 * layoutType. onCreateViewHolder inflates the layout for layoutType, looks up its child views and
 * wraps them in an ItemViewHolder whose kind records which layout it holds. onBindViewHolder reads
 * that kind to fill image, title, description and action button. It then attaches
 * ItemClickListener instances whose numeric kind decides whether a tap reports the whole item or
 * its image to the shared ItemActionListener. Item identity and equality for list updates come
 * from the static ItemDiffCallback in its Promotion mode.
 */
package app.articles;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.A_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import paging.ArticlesAdapter;
import app.binding.ArticleItemBinding;
import app.data.ViewBindings;
import app.graphics.ColorHelper;
import app.model.Promotion;
import app.ui.SnackbarHelper;
import text.LayoutInflaters;
import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends ArticlesAdapter {
    /**
     * Kind 0 of ItemDiffCallback treats two Promotions as the same item when their uuids match and
     * as unchanged when they are equal; one instance is shared by every adapter.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(0);
    /**
     * Selects the layout in onCreateViewHolder: 0 gives the first article row (holder kind 0), 3
     * the card (holder kind 2), and any other value the second article row (holder kind 1).
     */
    public final int layoutType;
    /**
     * May be null; each ItemClickListener reads it at tap time and does nothing when it is null.
     */
    public final ItemActionListener listener;

    public ItemAdapter(int i2, ItemActionListener itemActionListener) {
        super(DIFF_CALLBACK);
        this.layoutType = i2;
        this.listener = itemActionListener;
    }

    /**
     * Fills the holder made by onCreateViewHolder for the item at position i2; the cast to
     * ItemViewHolder relies on that method having produced it. When the item is null nothing is
     * set, so the row keeps what it showed for an earlier item.
     */
    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i2) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Promotion promotion = (Promotion) peek(i2);
        if (promotion != null) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) baseViewHolder;
            int i10 = itemViewHolder.kind;
            // Visibility for the expand button: 8 (GONE) unless the item has a non-empty image,
            // then 0 (VISIBLE). Each case returns, so the value never carries over from one case
            // to another.
            int i11 = 8;
            ItemAdapter itemAdapter = itemViewHolder.adapter;
            // Branches on the holder's kind, which matches its binding: 0 and 1 hold an
            // ArticleItemBinding, any other value the card binding.
            switch (i10) {
                case 0:
                    ShapeableImageView imageView = ((ArticleItemBinding) itemViewHolder.binding).img;
                    Intrinsics.checkNotNullExpressionValue(imageView, "img");
                    // The first article layout passes true as the last loadImage argument; the
                    // other two layouts pass false.
                    SnackbarHelper.loadImage(imageView, promotion.getImage(), null, true);
                    ((ArticleItemBinding) itemViewHolder.binding).title.setText(promotion.getTitle());
                    TextView textView = ((ArticleItemBinding) itemViewHolder.binding).subtitle;
                    String description = promotion.getDescription();
                    if (description == null) {
                        description = "";
                    }
                    textView.setText(description);
                    String url = promotion.getUrl();
                    // The action button and the row tap both depend on the URL, not on callAction.
                    // With a non-empty URL the button shows callAction (or nothing) and a row tap
                    // reports the item through listener kind 0. With a null or empty URL the
                    // button is GONE and any row listener left from an earlier item is removed.
                    if (url != null && url.length() != 0) {
                        View view2 = ((ArticleItemBinding) itemViewHolder.binding).btnAction;
                        Intrinsics.checkNotNullExpressionValue(view2, "btnAction");
                        view2.setVisibility(0);
                        TextView textView2 = ((ArticleItemBinding) itemViewHolder.binding).btnAction;
                        String callAction = promotion.getCallAction();
                        if (callAction == null) {
                            callAction = "";
                        }
                        textView2.setText(callAction);
                        ((ArticleItemBinding) itemViewHolder.binding).root.setOnClickListener(new ItemClickListener(itemAdapter, promotion, 0));
                    } else {
                        View view3 = ((ArticleItemBinding) itemViewHolder.binding).btnAction;
                        Intrinsics.checkNotNullExpressionValue(view3, "btnAction");
                        view3.setVisibility(8);
                        ((ArticleItemBinding) itemViewHolder.binding).root.setOnClickListener(null);
                    }
                    // The expand button appears only for a non-empty image, and its tap (listener
                    // kind 1) hands that image to onActionClick.
                    View view4 = ((ArticleItemBinding) itemViewHolder.binding).imageExpand;
                    Intrinsics.checkNotNullExpressionValue(view4, "imageExpand");
                    String image = promotion.getImage();
                    if (image != null && image.length() != 0) {
                        i11 = 0;
                    }
                    view4.setVisibility(i11);
                    ((ArticleItemBinding) itemViewHolder.binding).imageExpand.setOnClickListener(new ItemClickListener(itemAdapter, promotion, 1));
                    return;
                // Second article layout: here the button's visibility follows callAction,
                // independent of the URL.
                case 1:
                    ShapeableImageView imageView2 = ((ArticleItemBinding) itemViewHolder.binding).img;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "img");
                    SnackbarHelper.loadImage(imageView2, promotion.getImage(), null, false);
                    TextView textView3 = ((ArticleItemBinding) itemViewHolder.binding).title;
                    String title = promotion.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    textView3.setText(title);
                    TextView textView4 = ((ArticleItemBinding) itemViewHolder.binding).subtitle;
                    String description2 = promotion.getDescription();
                    if (description2 == null) {
                        description2 = "";
                    }
                    textView4.setText(description2);
                    // Visibility 4 (INVISIBLE) rather than 8 keeps the button's space in the
                    // layout; e.g. a callAction of "" hides the button without collapsing it.
                    String action = promotion.getCallAction();
                    ((ArticleItemBinding) itemViewHolder.binding).btnAction.setVisibility(action == null || action.length() == 0 ? 4 : 0);
                    TextView textView5 = ((ArticleItemBinding) itemViewHolder.binding).btnAction;
                    String callAction2 = promotion.getCallAction();
                    if (callAction2 == null) {
                        callAction2 = "";
                    }
                    textView5.setText(callAction2);
                    // A row tap reports the item (listener kind 2) only when the URL is non-empty;
                    // otherwise the listener is cleared so a recycled row stops reacting.
                    String url2 = promotion.getUrl();
                    if (url2 != null && url2.length() != 0) {
                        ((ArticleItemBinding) itemViewHolder.binding).root.setOnClickListener(new ItemClickListener(itemAdapter, promotion, 2));
                    } else {
                        ((ArticleItemBinding) itemViewHolder.binding).root.setOnClickListener(null);
                    }
                    // Same image rule as the first layout; the tap uses listener kind 3.
                    View view5 = ((ArticleItemBinding) itemViewHolder.binding).imageExpand;
                    Intrinsics.checkNotNullExpressionValue(view5, "imageExpand");
                    String image2 = promotion.getImage();
                    if (image2 != null && image2.length() != 0) {
                        i11 = 0;
                    }
                    view5.setVisibility(i11);
                    ((ArticleItemBinding) itemViewHolder.binding).imageExpand.setOnClickListener(new ItemClickListener(itemAdapter, promotion, 3));
                    return;
                // Card layout, reached for holder kind 2: its views are cast from the card binding
                // to their widget types.
                default:
                    ImageButton imageButton = (ImageButton) ((A_2) itemViewHolder.binding).d;
                    Intrinsics.checkNotNullExpressionValue(imageButton, "imageExpand");
                    // The expand button is handled first here; its tap (kind 4) passes the image
                    // to onActionClick.
                    String image3 = promotion.getImage();
                    if (image3 != null && image3.length() != 0) {
                        i11 = 0;
                    }
                    imageButton.setVisibility(i11);
                    ((ImageButton) ((A_2) itemViewHolder.binding).d).setOnClickListener(new ItemClickListener(itemAdapter, promotion, 4));
                    ShapeableImageView imageView3 = (ShapeableImageView) ((A_2) itemViewHolder.binding).e;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "itemImg");
                    SnackbarHelper.loadImage(imageView3, promotion.getImage(), null, false);
                    TextView textView6 = (TextView) ((A_2) itemViewHolder.binding).g;
                    String title2 = promotion.getTitle();
                    if (title2 == null) {
                        title2 = "";
                    }
                    textView6.setText(title2);
                    TextView textView7 = (TextView) ((A_2) itemViewHolder.binding).f;
                    String description3 = promotion.getDescription();
                    if (description3 == null) {
                        description3 = "";
                    }
                    textView7.setText(description3);
                    // The button is hidden as INVISIBLE when callAction is null or empty, as in
                    // the second article layout.
                    String action2 = promotion.getCallAction();
                    ((MaterialButton) ((A_2) itemViewHolder.binding).c).setVisibility(action2 == null || action2.length() == 0 ? 4 : 0);
                    // Text and background tint are set on every bind; the tint comes from
                    // ColorHelper.withAlpha applied to a color resolved from the card's context,
                    // with 25.
                    TextView textView8 = (MaterialButton) ((A_2) itemViewHolder.binding).c;
                    String callAction3 = promotion.getCallAction();
                    if (callAction3 == null) {
                        callAction3 = "";
                    }
                    textView8.setText(callAction3);
                    // The card tap (kind 5) needs a non-empty URL, while the button tap (kind 6)
                    // is always attached; both report the item through onItemClick, and an
                    // invisible button receives no taps.
                    String url3 = promotion.getUrl();
                    if (url3 != null && url3.length() != 0) {
                        ((CardView) ((A_2) itemViewHolder.binding).b).setOnClickListener(new ItemClickListener(itemAdapter, promotion, 5));
                    } else {
                        ((CardView) ((A_2) itemViewHolder.binding).b).setOnClickListener(null);
                    }
                    ((MaterialButton) ((A_2) itemViewHolder.binding).c).setOnClickListener(new ItemClickListener(itemAdapter, promotion, 6));
                    ((MaterialButton) ((A_2) itemViewHolder.binding).c).setBackgroundTintList(ColorStateList.valueOf(ColorHelper.withAlpha(((CardView) ((A_2) itemViewHolder.binding).b).getContext().getColor(2131100329), 25)));
                    return;
            }
        }
    }

    /**
     * Builds one holder for this adapter's layoutType; the view type argument i2 is not read, so
     * all rows of one adapter share a layout.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        switch (this.layoutType) {
            case 0:
                View inflate = LayoutInflaters.inflate(viewGroup, 2131558578, viewGroup, false);
                // Each child lookup first records its ID in i10, so that if the lookup returns
                // null the exception below names that view's resource.
                int i10 = 2131362094;
                TextView textView = (TextView) ViewBindings.findChildViewById(2131362094, inflate);
                if (textView != null) {
                    i10 = 2131362423;
                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(2131362423, inflate);
                    if (imageButton != null) {
                        i10 = 2131362425;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(2131362425, inflate);
                        if (shapeableImageView != null) {
                            i10 = 2131363304;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(2131363304, inflate);
                            if (textView2 != null) {
                                i10 = 2131363360;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(2131363360, inflate);
                                if (textView3 != null) {
                                    // The two-argument constructor tags the holder as kind 0.
                                    return new ItemViewHolder(this, new ArticleItemBinding((ConstraintLayout) inflate, textView, imageButton, shapeableImageView, textView2, textView3, 0));
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed; i10 then holds the ID of the first missing
                // view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
            // Card layout: the first child is a MaterialButton, and the image and text IDs differ
            // from those of the article layouts.
            case 3:
                View inflate2 = LayoutInflaters.inflate(viewGroup, 2131558645, viewGroup, false);
                int i11 = 2131362094;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(2131362094, inflate2);
                if (materialButton != null) {
                    i11 = 2131362423;
                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(2131362423, inflate2);
                    if (imageButton2 != null) {
                        i11 = 2131362453;
                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(2131362453, inflate2);
                        if (shapeableImageView2 != null) {
                            i11 = 2131363324;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(2131363324, inflate2);
                            if (textView4 != null) {
                                i11 = 2131363325;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(2131363325, inflate2);
                                if (textView5 != null) {
                                    // The card binding constructor tags the holder kind 2, the
                                    // branch onBindViewHolder takes by default.
                                    return new ItemViewHolder(this, new A_2((CardView) inflate2, materialButton, imageButton2, shapeableImageView2, textView4, textView5, 18));
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i11)));
            // Every layoutType other than 0 and 3, for example 1, falls through to the second
            // article layout below.
            default:
                break;
        }
        // Uses the same child IDs as case 0 but a different layout resource.
        View inflate3 = LayoutInflaters.inflate(viewGroup, 2131558605, viewGroup, false);
        int i12 = 2131362094;
        TextView textView6 = (TextView) ViewBindings.findChildViewById(2131362094, inflate3);
        if (textView6 != null) {
            i12 = 2131362423;
            ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(2131362423, inflate3);
            if (imageButton3 != null) {
                i12 = 2131362425;
                ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(2131362425, inflate3);
                if (shapeableImageView3 != null) {
                    i12 = 2131363304;
                    TextView textView7 = (TextView) ViewBindings.findChildViewById(2131363304, inflate3);
                    if (textView7 != null) {
                        i12 = 2131363360;
                        TextView textView8 = (TextView) ViewBindings.findChildViewById(2131363360, inflate3);
                        if (textView8 != null) {
                            // The trailing 0 only selects the three-argument ItemViewHolder
                            // constructor, which tags the holder kind 1.
                            return new ItemViewHolder(this, new ArticleItemBinding((ConstraintLayout) inflate3, textView6, imageButton3, shapeableImageView3, textView7, textView8, 1), 0);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; i12 names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i12)));
    }
}
