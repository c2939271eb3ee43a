/*
 * Holds the views of one article card as final public fields, so an adapter can fill a card
 * without repeated lookups; the caller supplies every view already found, and nothing here
 * inflates or searches a view tree.
 */
package app.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** An article's card (item_article.xml, item_article_featured.xml), as ItemAdapter builds it (the binding class is missing). */
public final class ArticleItemBinding {
    public final ConstraintLayout root;
    public final TextView btnAction;
    public final ImageButton imageExpand;
    public final ShapeableImageView img;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Each view argument is stored under the field of the same name, as given, with no null check,
     * so a null argument leaves that field null.
     */
    public ArticleItemBinding(ConstraintLayout root, TextView btnAction, ImageButton imageExpand, ShapeableImageView img,
                              TextView subtitle, TextView title, int layout) {
        this.root = root;
        this.btnAction = btnAction;
        this.imageExpand = imageExpand;
        this.img = img;
        this.subtitle = subtitle;
        this.title = title;
    }
}
