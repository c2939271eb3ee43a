/*
 * Holds the views of a pull-to-refresh screen with a header, ten HomeCardViews cards and a list.
 * One constructor copies its nineteen arguments into final fields by position and nothing else
 * happens here.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HomeScreenViews {
    /**
     * Position, not name, decides each slot: the Button topCard goes to retryButton, while the
     * HomeCardViews nestedLayout fills the field topCard, and statusLabel fills toolbar.
     */
    public HomeScreenViews(SwipeRefreshLayout row, Button topCard, ConstraintLayout innerLayout, ImageView avatarImage, HomeCardViews statusLabel, ConstraintLayout loaderLayout, LinearLayout detailCard, HomeCardViews nestedLayout, HomeCardViews insightCard, HomeCardViews insightCard2, HomeCardViews skeletonSlot, HomeCardViews contentFrame, HomeCardViews contentSlot, HomeCardViews skeletonCards, HomeCardViews metricCard, HomeCardViews settingsCard, RecyclerView changeLines, SwipeRefreshLayout secondCard, TextView statusText) {
      this.refreshLayout = row;
      this.retryButton = topCard;
      this.headerLayout = innerLayout;
      this.avatarImage = avatarImage;
      this.toolbar = statusLabel;
      this.contentLayout = loaderLayout;
      this.bottomBar = detailCard;
      this.topCard = nestedLayout;
      this.firstCard = insightCard;
      this.secondCard = insightCard2;
      this.thirdCard = skeletonSlot;
      this.dataHolder = contentFrame;
      this.detailViews = contentSlot;
      this.fourthCard = skeletonCards;
      this.sideCard = metricCard;
      this.bottomCard = settingsCard;
      this.itemList = changeLines;
      this.swipeLayout = secondCard;
      this.statusText = statusText;
    }

    /**
     * refreshLayout and swipeLayout come from two separate SwipeRefreshLayout arguments, the first
     * and the eighteenth; they are the same view only if the caller passes it twice.
     */
    public final SwipeRefreshLayout refreshLayout;

    public final Button retryButton;

    public final ConstraintLayout headerLayout;

    public final ImageView avatarImage;

    /**
     * A HomeCardViews card stored under the name toolbar, not a toolbar widget.
     */
    public final HomeCardViews toolbar;

    public final ConstraintLayout contentLayout;

    public final LinearLayout bottomBar;

    public final HomeCardViews topCard;

    public final HomeCardViews firstCard;

    public final HomeCardViews secondCard;

    public final HomeCardViews thirdCard;

    public final HomeCardViews dataHolder;

    public final HomeCardViews detailViews;

    public final HomeCardViews fourthCard;

    public final HomeCardViews sideCard;

    public final HomeCardViews bottomCard;

    public final RecyclerView itemList;

    public final SwipeRefreshLayout swipeLayout;

    public final TextView statusText;
  }
