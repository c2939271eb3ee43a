/*
 * Supplies insert-or-replace statements for seven entity kinds, with the variant choosing one:
 * createQuery gives the SQL and bind fills its placeholders from one entity. The two switches must
 * agree, because each bind case writes positions 1 to n in the same order as that query's column
 * list, and any variant above 5 falls to remote_order_keys in both. Nullable fields become SQL
 * NULL, Boolean flags become 1, 0 or NULL, and numeric fields are bound as longs.
 */
package app.data;

import com.braronia.app.core.models.BroadcastRemoteKey;
import com.braronia.app.core.models.NotificationRemoteKey;
import com.braronia.app.core.models.OrderRemoteKey;
import com.braronia.app.core.models.OrderV2;

import room.AppDatabase;
import w0.f_2;

import app.model.Notification2;
import app.model.OrderNotification;
import app.model.Promotion;

import androidx.sqlite.db.SupportSQLiteStatement;

// The variant picks the table: its insert statement and how an entity is bound to it.
public final class InsertAdapter extends f_2
{
	/**
	 * Fixed at construction: 0 is articles, 1 broadcasts, 2 broadcast keys, 3 notifications, 4
	 * notification keys, 5 orders, and anything else order keys.
	 */
	public final int variant;
	public final Object owner;

	/**
	 * The database and the 1 go to the superclass; variant and owner are kept on this instance.
	 */
	public InsertAdapter(Object owner, AppDatabase database, int variant) {
		super(database, 1);
		this.variant = variant;
		this.owner = owner;
	}

	/**
	 * INSERT OR REPLACE deletes a row that clashes on a unique key and writes the new one, so
	 * inserting the same entity again updates it. The placeholder counts per variant are 7, 9, 2,
	 * 12, 2, 27 and 2.
	 */
	@Override
	public final String createQuery() {
		// Variants 2, 4 and the default share one two-column key shape and differ only by table.
		switch (variant) {
		case 0:
			return "INSERT OR REPLACE INTO `articles` (`uuid`,`title`,`description`,`url`,`image`,`callAction`,`isFeatured`) VALUES (?,?,?,?,?,?,?)";
		case 1:
			return "INSERT OR REPLACE INTO `broadcasts` (`uuid`,`title`,`body`,`imageUrl`,`action`,`actionData`,"
					+ "`status`,`created_at`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
		case 2:
			return "INSERT OR REPLACE INTO `remote_broadcasts_keys` (`key`,`nextPage`) VALUES (?,?)";
		case 3:
			// Notifications put isDisplayed, order_uuid and user_id ahead of the message columns
			// they share with broadcasts.
			return "INSERT OR REPLACE INTO `notifications` (`isDisplayed`,`order_uuid`,`user_id`,`uuid`,`title`,"
					+ "`body`,`imageUrl`,`action`,`actionData`,`status`,`created_at`,`timestamp`) VALUES (?,?,?,?,"
					+ "?,?,?,?,?,?,?,?)";
		case 4:
			return "INSERT OR REPLACE INTO `remote_notifications_keys` (`key`,`nextPage`) VALUES (?,?)";
		// This column list fixes the position of every bind in case 5 below, so adding a column
		// here needs a matching bind and one more placeholder.
		case 5:
			return "INSERT OR REPLACE INTO `orders_v2` (`uuid`,`customer_name`,`payment_status`,`payment_method`,`original_payment_method`,`title`,`note`,`ordertype`,`order_type_label`,`special_instructions`,`scheduled_time`,`is_tax_removed`,`amount`,`tip_amount`,`tax_amount`,`delivery_fee`,`service_fee`,`refunded_amount`,`delivery_name`,`service_fee_name`,`points_used`,`channel`,`is_printed`,`created_at_hf`,`created_at`,`updated_at`,`location_uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		default:
			return "INSERT OR REPLACE INTO `remote_order_keys` (`key`,`nextPage`) VALUES (?,?)";
		}
	}

	/**
	 * The entity must be the type its variant expects, or the cast throws ClassCastException.
	 * Positions are 1-based and follow the query's column order exactly; shifting one would put
	 * values into the wrong columns without any error.
	 */
	@Override
	public final void bind(final SupportSQLiteStatement statement, final Object entity) {
		switch (variant) {
		case 0:
			{
				Promotion article = (Promotion) entity;
				// The uuid is bound with no null check, unlike the optional columns that follow.
				statement.bindString(1, article.getUuid());
				if (article.getTitle() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, article.getTitle());
				}
				if (article.getDescription() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, article.getDescription());
				}
				if (article.getUrl() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, article.getUrl());
				}
				if (article.getImage() == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, article.getImage());
				}
				if (article.getCallAction() == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, article.getCallAction());
				}
				// Converts the Boolean flag to 1 or 0 while keeping null distinct: TRUE gives 1,
				// FALSE gives 0 and null gives SQL NULL, so the column stays three-valued.
				Integer featured;
				if (article.getFeatured() == null) {
					featured = null;
				} else {
					featured = article.getFeatured().booleanValue() ? 1 : 0;
				}
				if (featured == null) {
					statement.bindNull(7);
				} else {
					statement.bindLong(7, featured.intValue());
				}
				return;
			}
		case 1:
			{
				Notification2 broadcast = (Notification2) entity;
				// Same shape as articles: the uuid is required and every other column is nullable.
				statement.bindString(1, broadcast.getUuid());
				if (broadcast.getTitle() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, broadcast.getTitle());
				}
				if (broadcast.getBody() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, broadcast.getBody());
				}
				if (broadcast.getImageUrl() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, broadcast.getImageUrl());
				}
				if (broadcast.getAction() == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, broadcast.getAction());
				}
				if (broadcast.getActionData() == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, broadcast.getActionData());
				}
				if (broadcast.getStatus() == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, broadcast.getStatus());
				}
				if (broadcast.getCreatedAt() == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, broadcast.getCreatedAt());
				}
				if (broadcast.getTimestamp() == null) {
					statement.bindNull(9);
				} else {
					// The timestamp goes in as an integer, while created_at at position 8 is bound
					// as a string.
					statement.bindLong(9, broadcast.getTimestamp());
				}
				return;
			}
		case 2:
			{
				BroadcastRemoteKey key = (BroadcastRemoteKey) entity;
				// A missing nextPage is stored as NULL; otherwise the int is widened to a long.
				statement.bindString(1, key.getKey());
				if (key.getNextPage() == null) {
					statement.bindNull(2);
				} else {
					statement.bindLong(2, key.getNextPage().intValue());
				}
				return;
			}
		case 3:
			{
				OrderNotification notification = (OrderNotification) entity;
				// isDisplayed comes first in this statement, so the flag takes position 1 and the
				// uuid only position 4.
				Integer displayed;
				if (notification.getDisplayed() == null) {
					displayed = null;
				} else {
					displayed = notification.getDisplayed().booleanValue() ? 1 : 0;
				}
				if (displayed == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, displayed.intValue());
				}
				if (notification.getOrderUuid() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, notification.getOrderUuid());
				}
				// The user_id column is filled from the orderReference field, read directly rather
				// than through a getter.
				String userId = notification.orderReference;
				if (userId == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, userId);
				}
				statement.bindString(4, notification.getUuid());
				if (notification.getTitle() == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, notification.getTitle());
				}
				if (notification.getBody() == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, notification.getBody());
				}
				if (notification.getImageUrl() == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, notification.getImageUrl());
				}
				if (notification.getAction() == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, notification.getAction());
				}
				if (notification.getActionData() == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, notification.getActionData());
				}
				if (notification.getStatus() == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, notification.getStatus());
				}
				if (notification.getCreatedAt() == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, notification.getCreatedAt());
				}
				if (notification.getTimestamp() == null) {
					statement.bindNull(12);
				} else {
					statement.bindLong(12, notification.getTimestamp());
				}
				return;
			}
		case 4:
			{
				NotificationRemoteKey key = (NotificationRemoteKey) entity;
				// Binding is identical to the broadcast keys; only the entity class differs.
				statement.bindString(1, key.getKey());
				if (key.getNextPage() == null) {
					statement.bindNull(2);
				} else {
					statement.bindLong(2, key.getNextPage().intValue());
				}
				return;
			}
		case 5:
			{
				// There are 27 positions, one per column in createQuery's orders_v2 list and in
				// the same order.
				OrderV2 order = (OrderV2) entity;
				// The uuid, the first column, is the only one here without a null check.
				statement.bindString(1, order.getUuid());
				if (order.getCustomerName() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, order.getCustomerName());
				}
				if (order.getPaymentStatus() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, order.getPaymentStatus());
				}
				if (order.getPaymentMethod() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, order.getPaymentMethod());
				}
				if (order.getOriginalPaymentMethod() == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, order.getOriginalPaymentMethod());
				}
				if (order.getTitle() == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, order.getTitle());
				}
				if (order.getNote() == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, order.getNote());
				}
				if (order.getOrderType() == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, order.getOrderType());
				}
				if (order.getOrderTypeLabel() == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, order.getOrderTypeLabel());
				}
				if (order.getSpecialInstructions() == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, order.getSpecialInstructions());
				}
				if (order.getScheduledTime() == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, order.getScheduledTime());
				}
				// Uses the same three-valued flag encoding as isFeatured: null stays NULL, true is
				// 1 and false is 0.
				Integer taxRemoved;
				if (order.isTaxRemoved() == null) {
					taxRemoved = null;
				} else {
					taxRemoved = order.isTaxRemoved().booleanValue() ? 1 : 0;
				}
				if (taxRemoved == null) {
					statement.bindNull(12);
				} else {
					statement.bindLong(12, taxRemoved.intValue());
				}
				// The amounts from amount through refunded_amount (positions 13 to 18) are bound
				// as integers via bindLong.
				if (order.getAmount() == null) {
					statement.bindNull(13);
				} else {
					statement.bindLong(13, order.getAmount());
				}
				if (order.getTipAmount() == null) {
					statement.bindNull(14);
				} else {
					statement.bindLong(14, order.getTipAmount());
				}
				if (order.getTaxAmount() == null) {
					statement.bindNull(15);
				} else {
					statement.bindLong(15, order.getTaxAmount());
				}
				if (order.getDeliveryFee() == null) {
					statement.bindNull(16);
				} else {
					statement.bindLong(16, order.getDeliveryFee());
				}
				if (order.getServiceFee() == null) {
					statement.bindNull(17);
				} else {
					statement.bindLong(17, order.getServiceFee());
				}
				if (order.getRefundedAmount() == null) {
					statement.bindNull(18);
				} else {
					statement.bindLong(18, order.getRefundedAmount());
				}
				if (order.getDeliveryName() == null) {
					statement.bindNull(19);
				} else {
					statement.bindString(19, order.getDeliveryName());
				}
				if (order.getServiceFeeName() == null) {
					statement.bindNull(20);
				} else {
					statement.bindString(20, order.getServiceFeeName());
				}
				if (order.getPointsUsed() == null) {
					statement.bindNull(21);
				} else {
					statement.bindLong(21, order.getPointsUsed().intValue());
				}
				if (order.getChannel() == null) {
					statement.bindNull(22);
				} else {
					statement.bindString(22, order.getChannel());
				}
				// is_printed is bound as text, not as a 1/0 flag like is_tax_removed.
				if (order.isPrinted() == null) {
					statement.bindNull(23);
				} else {
					statement.bindString(23, order.isPrinted());
				}
				if (order.getCreatedAtHf() == null) {
					statement.bindNull(24);
				} else {
					statement.bindString(24, order.getCreatedAtHf());
				}
				if (order.getCreatedAt() == null) {
					statement.bindNull(25);
				} else {
					statement.bindString(25, order.getCreatedAt());
				}
				if (order.getUpdatedAt() == null) {
					statement.bindNull(26);
				} else {
					statement.bindString(26, order.getUpdatedAt());
				}
				// location_uuid is filled from getLocationId.
				if (order.getLocationId() == null) {
					statement.bindNull(27);
				} else {
					statement.bindString(27, order.getLocationId());
				}
				return;
			}
		// Any variant not matched above, including negative ones, binds an order key, matching
		// createQuery's default.
		default:
			{
				OrderRemoteKey key = (OrderRemoteKey) entity;
				// The key is required, while nextPage may be NULL.
				statement.bindString(1, key.getKey());
				if (key.getNextPage() == null) {
					statement.bindNull(2);
				} else {
					statement.bindLong(2, key.getNextPage().intValue());
				}
				return;
			}
		}
	}
}
