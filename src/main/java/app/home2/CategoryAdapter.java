/*
 * Feeds a RecyclerView of categories, giving each row either a text-only layout or an image
 * layout, and the image layout comes in two variants chosen by the adapter's CategoryLayout.
 * getItemViewType decides text versus image for each category. onCreateViewHolder inflates the
 * matching layout and wraps its child views in a binding inside a CategoryViewHolder.
 * onBindViewHolder switches on that holder's kind to fill in name, availability, optional
 * description and picture, and attaches a CategoryClickListener that reports the tapped category
 * through the adapter's listener. Every setter replaces shared state and then forces a full rebind
 * with notifyDataSetChanged.
 */
package app.home2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.A_2;
import androidx.appcompat.widget.y1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LiveItemsBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.braronia.app.core.models.Category;
import com.braronia.app.core.models.CategoryLayout;
import app.data.ViewBindings;
import text.LayoutInflaters;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SnackbarHelper;
import app.util2.AppUtils;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Receives tapped categories; it may be null, and CategoryClickListener then drops the tap.
     */
    public CategorySelectListener listener;
    /**
     * Rows in display order; it must not be null, because getItemCount and onBindViewHolder read
     * it directly.
     */
    public List<Category> categories;
    /**
     * When true, getItemViewType gives every row the image layout, even a category with no image
     * URL.
     */
    public boolean textOnly;
    /**
     * Fallback picture URL for both image bindings when a category has no image of its own; if
     * this is empty too, the icon view e is shown instead.
     */
    public String defaultImgUrl;
    /**
     * Read only in onCreateViewHolder to choose between the l1 and l2 image layouts; text rows
     * ignore it.
     */
    public CategoryLayout layout;

    // The constructor and setters are missing from the sources; these are the ones HomeStateObserver calls.
    public CategoryAdapter(CategorySelectListener listener) {
        // An empty list and layout l1 keep getItemCount at zero and give image rows a defined
        // layout before any setter runs.
        this.listener = listener;
        this.categories = new java.util.ArrayList<>();
        this.layout = CategoryLayout.l1;
    }

    public final void setCategories(List<Category> categories) {
        // Stores the caller's list object itself rather than a copy, then rebinds every visible
        // row.
        this.categories = categories;
        notifyDataSetChanged();
    }

    public final void setLayout(CategoryLayout layout) {
        // The new value matters only when onCreateViewHolder next builds an image holder; holders
        // that already exist keep their binding.
        this.layout = layout;
        notifyDataSetChanged();
    }

    /** With placeholders on, a category without a picture shows the merchant's placeholder (or the default icon). */
    public final void setPlaceHolder(boolean enabled, String customPlaceHolder) {
        // The flag drives getItemViewType and the URL is the fallback read in both image branches
        // of onBindViewHolder.
        this.textOnly = enabled;
        this.defaultImgUrl = customPlaceHolder;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final int getItemViewType(int i3) {
        Category category = this.categories.get(i3);
        // Type 0 (text row) only when placeholders are off and the category has no non-empty image
        // URL; everything else is type 1 (image row). Example: textOnly false with an empty URL
        // gives 0, while textOnly true with the same category gives 1.
        return !this.textOnly && !AppUtils.isNonEmpty(category.getImgUrl()) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i3) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        // Kotlin null check that throws if the holder is null.
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Category category = this.categories.get(i3);
        // Every holder this adapter creates is a CategoryViewHolder, so the cast holds; the
        // holder's kind, fixed by the binding class it was built with, picks the branch, not the
        // view type.
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) baseViewHolder;
        CategoryAdapter adapter = categoryViewHolder.adapter;
        switch (categoryViewHolder.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(category, "category");
                ((TextView) ((LiveItemsBinding) categoryViewHolder.binding).tvName).setText(category.getName());
                TextView textView3 = (TextView) ((LiveItemsBinding) categoryViewHolder.binding).tvAvailable;
                Intrinsics.checkNotNullExpressionValue(textView3, "tvAvailable");
                // The availability label is VISIBLE (0) for an unavailable category and GONE (8)
                // for an available one.
                textView3.setVisibility(!category.isAvailable() ? 0 : 8);
                String description = category.getDescription();
                // The description is shown only for non-null, non-empty text; the else branch
                // hides it so a reused row doesn't keep an earlier category's description.
                if (description != null && description.length() != 0) {
                    ((TextView) ((LiveItemsBinding) categoryViewHolder.binding).tvDescription).setVisibility(0);
                    ((TextView) ((LiveItemsBinding) categoryViewHolder.binding).tvDescription).setText(category.getDescription());
                } else {
                    ((TextView) ((LiveItemsBinding) categoryViewHolder.binding).tvDescription).setVisibility(8);
                }
                ((LiveItemsBinding) categoryViewHolder.binding).getRoot().setOnClickListener(new CategoryClickListener(adapter, category, 0));
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(category, "category");
                // Picture source is the category's own image URL, falling back to the adapter-wide
                // placeholder URL.
                String imgUrl;
                if (AppUtils.isNonEmpty(category.getImgUrl())) {
                    imgUrl = category.getImgUrl();
                } else {
                    imgUrl = adapter.defaultImgUrl;
                }
                // With a URL, hide icon e and load the URL into catImg; with none, hide catImg and
                // show e. Both views are set in each branch because holders are reused.
                if (AppUtils.isNonEmpty(imgUrl)) {
                    ((ImageView) ((y1_2) categoryViewHolder.binding).e).setVisibility(8);
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ((y1_2) categoryViewHolder.binding).c;
                    Intrinsics.checkNotNullExpressionValue(shapeableImageView, "catImg");
                    shapeableImageView.setVisibility(0);
                    SnackbarHelper.loadImage(shapeableImageView, imgUrl, null, true);
                } else {
                    ((ShapeableImageView) ((y1_2) categoryViewHolder.binding).c).setVisibility(8);
                    ((ImageView) ((y1_2) categoryViewHolder.binding).e).setVisibility(0);
                }
                ((TextView) ((y1_2) categoryViewHolder.binding).h).setText(category.getName());
                // Same availability rule as the text row: shown only when the category is
                // unavailable.
                TextView textView = (TextView) ((y1_2) categoryViewHolder.binding).f;
                Intrinsics.checkNotNullExpressionValue(textView, "tvAvailable");
                textView.setVisibility(!category.isAvailable() ? 0 : 8);
                String description = category.getDescription();
                // Description view g follows the same non-empty rule as in the text row.
                if (description != null && description.length() != 0) {
                    ((TextView) ((y1_2) categoryViewHolder.binding).g).setVisibility(0);
                    ((TextView) ((y1_2) categoryViewHolder.binding).g).setText(category.getDescription());
                } else {
                    ((TextView) ((y1_2) categoryViewHolder.binding).g).setVisibility(8);
                }
                ((RelativeLayout) ((y1_2) categoryViewHolder.binding).b).setOnClickListener(new CategoryClickListener(adapter, category, 1));
                break;
            }
            // Kind 2 (A_2 binding, layout l2) mirrors kind 1 but has no description view; the name
            // goes into g and the click goes on the binding's root.
            default: {
                Intrinsics.checkNotNullParameter(category, "category");
                String imgUrl2;
                if (AppUtils.isNonEmpty(category.getImgUrl())) {
                    imgUrl2 = category.getImgUrl();
                } else {
                    imgUrl2 = adapter.defaultImgUrl;
                }
                // Same choice between loaded picture and icon as kind 1, on this binding's c and
                // e.
                if (AppUtils.isNonEmpty(imgUrl2)) {
                    ((ImageView) ((A_2) categoryViewHolder.binding).e).setVisibility(8);
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) ((A_2) categoryViewHolder.binding).c;
                    Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "catImg");
                    shapeableImageView2.setVisibility(0);
                    SnackbarHelper.loadImage(shapeableImageView2, imgUrl2, null, true);
                } else {
                    ((ShapeableImageView) ((A_2) categoryViewHolder.binding).c).setVisibility(8);
                    ((ImageView) ((A_2) categoryViewHolder.binding).e).setVisibility(0);
                }
                ((TextView) ((A_2) categoryViewHolder.binding).g).setText(category.getName());
                TextView textView2 = (TextView) ((A_2) categoryViewHolder.binding).f;
                Intrinsics.checkNotNullExpressionValue(textView2, "tvAvailable");
                // The availability label shows only for an unavailable category.
                textView2.setVisibility(!category.isAvailable() ? 0 : 8);
                ((A_2) categoryViewHolder.binding).getRoot().setOnClickListener(new CategoryClickListener(adapter, category, 2));
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i3) {
        // Any view type other than 1 builds a text row; type 1 builds an image row whose layout
        // depends on the current layout field. Child views are looked up one at a time by resource
        // id, and the first one not found stops the chain and is reported by name in a
        // NullPointerException.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // ids of the first missing child view, reported in the exception below
        int i4 = 2131363228;
        // i5 starts at the ConstraintLayout's id because that lookup in the l2 chain has no else
        // branch of its own to set it.
        int i5 = 2131362515;
        if (i3 != 1) {
            // Text row: a LinearLayout root holding the name, availability and description text
            // views.
            View inflate = LayoutInflaters.inflate(viewGroup, 2131558586, viewGroup, false);
            LinearLayout linearLayout = (LinearLayout) inflate;
            TextView textView = (TextView) ViewBindings.findChildViewById(2131363228, inflate);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(2131363236, inflate);
                if (textView2 != null) {
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(2131363253, inflate);
                    if (textView3 != null) {
                        return new CategoryViewHolder(this, new LiveItemsBinding(linearLayout, linearLayout, textView, textView2, textView3, 12));
                    }
                    i4 = 2131363253;
                } else {
                    i4 = 2131363236;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
        }
        // For image rows the layout field decides which binding class, and therefore which holder
        // kind, is built.
        switch (this.layout) {
            case l1: {
                // l1: a RelativeLayout root with picture, container, icon and three text views,
                // wrapped in y1_2, giving holder kind 1.
                View inflate3 = LayoutInflaters.inflate(viewGroup, 2131558587, viewGroup, false);
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(2131362157, inflate3);
                if (shapeableImageView != null) {
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(2131362517, inflate3);
                    if (linearLayout3 != null) {
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(2131362981, inflate3);
                        if (imageView != null) {
                            TextView textView7 = (TextView) ViewBindings.findChildViewById(2131363228, inflate3);
                            if (textView7 != null) {
                                TextView textView8 = (TextView) ViewBindings.findChildViewById(2131363236, inflate3);
                                if (textView8 != null) {
                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(2131363253, inflate3);
                                    if (textView9 != null) {
                                        return new CategoryViewHolder(this, new y1_2((ViewGroup) (RelativeLayout) inflate3, (View) shapeableImageView,
                                                (View) linearLayout3, (View) imageView, textView7, (View) textView8, textView9, 11));
                                    }
                                    i4 = 2131363253;
                                } else {
                                    i4 = 2131363236;
                                }
                            }
                        } else {
                            i4 = 2131362981;
                        }
                    } else {
                        i4 = 2131362517;
                    }
                } else {
                    i4 = 2131362157;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i4)));
            }
            case l2: {
                // l2: a RelativeLayout root with a ConstraintLayout container and only two text
                // views, wrapped in A_2, giving holder kind 2; no description view is looked up.
                View inflate4 = LayoutInflaters.inflate(viewGroup, 2131558588, viewGroup, false);
                ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(2131362157, inflate4);
                if (shapeableImageView2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(2131362515, inflate4);
                    if (constraintLayout != null) {
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(2131362981, inflate4);
                        if (imageView2 != null) {
                            TextView textView10 = (TextView) ViewBindings.findChildViewById(2131363228, inflate4);
                            if (textView10 != null) {
                                TextView textView11 = (TextView) ViewBindings.findChildViewById(2131363253, inflate4);
                                if (textView11 != null) {
                                    return new CategoryViewHolder(this, new A_2((RelativeLayout) inflate4, shapeableImageView2, constraintLayout, imageView2, textView10, textView11, 9));
                                }
                                i5 = 2131363253;
                            } else {
                                i5 = 2131363228;
                            }
                        } else {
                            i5 = 2131362981;
                        }
                    }
                } else {
                    i5 = 2131362157;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i5)));
            }
            default:
                // Any CategoryLayout constant other than l1 and l2 ends here.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
