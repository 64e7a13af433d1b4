/*
 * Models one page of a media listing as plain data objects that Gson fills from JSON. The outer
 * class holds the item list, a result count, two paging flags and a status string. Each MediaItem
 * nests further holder types for the author, the caption, carousel entries and three empty
 * placeholders. Fields are public and also exposed through getters; equals, hashCode and toString
 * read the fields through those getters, so all three must be updated together when a field is
 * added or removed. Nothing validates input: keys missing from the JSON leave Java defaults, which
 * are null for objects and zero or false for primitives.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MediaItemsResponse {
    /**
     * Null when the key is absent or null in the JSON. getItems returns this same list object, so
     * a caller that changes it also changes what equals and hashCode see.
     */
    public List<MediaItem> items;
    /**
     * A missing key leaves 0, which cannot be told apart from an explicit zero.
     */
    public int num_results;
    /**
     * An absent key reads as false, the same as an explicit false.
     */
    public boolean more_available;
    public boolean auto_load_more_enabled;
    /**
     * Free text with no check against a fixed set of values. equals compares it with
     * String.equals, so case and whitespace matter.
     */
    public String status;

    public List<MediaItem> getItems() {
        return this.items;
    }

    public int getNumResults() {
        return this.num_results;
    }

    public boolean getMoreAvailable() {
        return this.more_available;
    }

    public boolean getAutoLoadMoreEnabled() {
        return this.auto_load_more_enabled;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * Returns true at once for the same instance. Otherwise the argument must be a
     * MediaItemsResponse whose canEqual accepts this object. The fields are then compared in a
     * fixed order, and the first mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MediaItemsResponse)) return false;
        final MediaItemsResponse other = (MediaItemsResponse) o;
        if (!other.canEqual(this)) return false;
        final Object this$items = this.getItems();
        final Object other$items = other.getItems();
        // Null-safe comparison: two null lists match, but a null list and an empty list do not.
        // Non-null lists are compared element by element through List.equals, which calls
        // MediaItem.equals.
        if (this$items == null ? other$items != null : !this$items.equals(other$items)) return false;
        if (this.getNumResults() != other.getNumResults()) return false;
        if (this.getMoreAvailable() != other.getMoreAvailable()) return false;
        if (this.getAutoLoadMoreEnabled() != other.getAutoLoadMoreEnabled()) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        return true;
    }

    /**
     * equals calls this on the other object. A subclass that overrides it to require its own type
     * therefore makes equality fail in both directions against a plain instance, which keeps
     * equals symmetric.
     */
    public boolean canEqual(final Object other) {
        return other instanceof MediaItemsResponse;
    }

    /**
     * Uses the same fields as equals, so equal objects hash equally. Worked case with every field
     * at its default: 1*59+43=102, 102*59+0=6018, 6018*59+97=355159, 355159*59+97=20954478,
     * 20954478*59+43=1236314245. Products past int range wrap silently, which is harmless for a
     * hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $items = this.getItems();
        // 43 stands for null. An empty list hashes to 1, so null and empty give different terms,
        // matching equals.
        result = result * PRIME + ($items == null ? 43 : $items.hashCode());
        result = result * PRIME + this.getNumResults();
        // Booleans add 79 for true and 97 for false.
        result = result * PRIME + (this.getMoreAvailable() ? 79 : 97);
        result = result * PRIME + (this.getAutoLoadMoreEnabled() ? 79 : 97);
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Calls toString on the list, which in turn calls MediaItem.toString for each element, so
        // the output grows with the page size.
        return "PostMediaType8Info(items=" + this.getItems() + ", num_results=" + this.getNumResults() + ", more_available=" + this.getMoreAvailable() + ", auto_load_more_enabled=" + this.getAutoLoadMoreEnabled() + ", status=" + this.getStatus() + ")";
    }

    /**
     * One entry of items. Only deviceTimestamp and carouselMedia carry an explicit JSON key.
     * taken_at already uses the key's spelling, and every other camelCase field is matched by its
     * Java name.
     */
    public static class MediaItem

    {
        /**
         * An int, unlike deviceTimestamp, which is a long. Gson rejects a JSON number outside int
         * range here instead of truncating it.
         */
        public int taken_at;
        /**
         * Held as a String. Gson also accepts a JSON number here and keeps its text, so large or
         * zero-padded values survive unchanged.
         */
        public String pk;
        public String id;
        public String commercialityStatus;
        /**
         * The explicit key is needed because the field name differs from the JSON key. hashCode
         * folds this long into an int by xoring its two halves.
         */
        @SerializedName("device_timestamp")
        public long deviceTimestamp;
        public int mediaType;
        public String code;
        public String clientCacheKey;
        public int filterType;
        public boolean hideViewAllCommentEntrypoint;
        public String inlineComposerDisplayCondition;
        public int carouselMediaCount;
        public boolean canSeeInsightsAsBrand;
        /**
         * User does not override equals or hashCode. Two items therefore match here only when they
         * hold the same User instance or both hold null.
         */
        public User user;
        public boolean canViewerReshare;
        public int likeCount;
        public boolean hasLiked;
        public boolean photoOfYou;
        /**
         * Caption also uses identity equality, so separately parsed items with captions never
         * compare equal on this field.
         */
        public Caption caption;
        /**
         * Declared as Object, so Gson fills it with generic maps, lists, strings, numbers or
         * booleans, and callers must check the type before casting.
         */
        public Object featuredProductsCta;
        /**
         * An empty class: Gson yields a non-null instance whenever the key holds an object, and
         * equality is by identity.
         */
        public CommentInformTreatment commentInformTreatment;
        public SharingFrictionInfo sharingFrictionInfo;
        public boolean canViewerSave;
        public String productType;
        public boolean profileGridControlEnabled;
        public String organicTrackingToken;
        public int deletedReason;
        public String integrityReviewDecision;
        public boolean commentLikesEnabled;
        public boolean commentThreadingEnabled;
        public boolean hasMoreComments;
        /**
         * The element type is a wildcard, so elements carry no declared type and need a cast
         * before use.
         */
        public List<?> previewComments;
        public List<?> comments;
        public int commentCount;
        /**
         * An int rather than a boolean, so hashCode adds its raw value instead of 79 or 97.
         */
        public int hasSharedToFb;
        public boolean canViewMorePreviewComments;
        public MusicMetadata musicMetadata;
        /**
         * The explicit key maps carousel_media. It stays null when the key is absent, and nothing
         * checks its size against carouselMediaCount.
         */
        @SerializedName("carousel_media")
        public List<CarouselMedia> carouselMedia;
        public boolean captionIsEdited;
        public boolean unifiedVideo;
        public boolean organicProductTaggingEligible;
        public boolean inProfileGrid;
        public boolean paidPartnership;
        public boolean visualReplyCommenterNoticeEnabled;
        public boolean originalMediaHasVisualReplyMedia;
        public int maxNumVisiblePreviewComments;
        public boolean likeAndViewCountsDisabled;

        public int getTakenAt() {
            return this.taken_at;
        }

        public String getPk() {
            return this.pk;
        }

        public String getId() {
            return this.id;
        }

        public String getCommercialityStatus() {
            return this.commercialityStatus;
        }

        public long getDeviceTimestamp() {
            return this.deviceTimestamp;
        }

        public int getMediaType() {
            return this.mediaType;
        }

        public String getCode() {
            return this.code;
        }

        public String getClientCacheKey() {
            return this.clientCacheKey;
        }

        public int getFilterType() {
            return this.filterType;
        }

        public boolean getHideViewAllCommentEntrypoint() {
            return this.hideViewAllCommentEntrypoint;
        }

        public String getInlineComposerDisplayCondition() {
            return this.inlineComposerDisplayCondition;
        }

        public int getCarouselMediaCount() {
            return this.carouselMediaCount;
        }

        public boolean getCanSeeInsightsAsBrand() {
            return this.canSeeInsightsAsBrand;
        }

        public User getUser() {
            return this.user;
        }

        public boolean getCanViewerReshare() {
            return this.canViewerReshare;
        }

        public int getLikeCount() {
            return this.likeCount;
        }

        public boolean getHasLiked() {
            return this.hasLiked;
        }

        public boolean getPhotoOfYou() {
            return this.photoOfYou;
        }

        public Caption getCaption() {
            return this.caption;
        }

        public Object getFeaturedProductsCta() {
            return this.featuredProductsCta;
        }

        public CommentInformTreatment getCommentInformTreatment() {
            return this.commentInformTreatment;
        }

        public SharingFrictionInfo getSharingFrictionInfo() {
            return this.sharingFrictionInfo;
        }

        public boolean getCanViewerSave() {
            return this.canViewerSave;
        }

        public int getHasSharedToFb() {
            return this.hasSharedToFb;
        }

        public int getDeletedReason() {
            return this.deletedReason;
        }

        public boolean getOriginalMediaHasVisualReplyMedia() {
            return this.originalMediaHasVisualReplyMedia;
        }

        public String getProductType() {
            return this.productType;
        }

        public boolean getProfileGridControlEnabled() {
            return this.profileGridControlEnabled;
        }

        public String getOrganicTrackingToken() {
            return this.organicTrackingToken;
        }

        public boolean getLikeAndViewCountsDisabled() {
            return this.likeAndViewCountsDisabled;
        }

        public String getIntegrityReviewDecision() {
            return this.integrityReviewDecision;
        }

        public boolean getHasMoreComments() {
            return this.hasMoreComments;
        }

        public int getMaxNumVisiblePreviewComments() {
            return this.maxNumVisiblePreviewComments;
        }

        public MusicMetadata getMusicMetadata() {
            return this.musicMetadata;
        }

        public int getCommentCount() {
            return this.commentCount;
        }

        public boolean getCanViewMorePreviewComments() {
            return this.canViewMorePreviewComments;
        }

        public List<?> getComments() {
            return this.comments;
        }

        public List<?> getPreviewComments() {
            return this.previewComments;
        }

        public List<CarouselMedia> getCarouselMedia() {
            return this.carouselMedia;
        }

        public boolean getCaptionIsEdited() {
            return this.captionIsEdited;
        }

        /**
         * The only getter whose name differs from its field. equals, hashCode and toString all
         * reach commentLikesEnabled through it.
         */
        public boolean getCommentLikesEnabledFlag() {
            return this.commentLikesEnabled;
        }

        public boolean getCommentThreadingEnabled() {
            return this.commentThreadingEnabled;
        }

        public boolean getOrganicProductTaggingEligible() {
            return this.organicProductTaggingEligible;
        }

        public boolean getInProfileGrid() {
            return this.inProfileGrid;
        }

        public boolean getUnifiedVideo() {
            return this.unifiedVideo;
        }

        public boolean getPaidPartnership() {
            return this.paidPartnership;
        }

        public boolean getVisualReplyCommenterNoticeEnabled() {
            return this.visualReplyCommenterNoticeEnabled;
        }

        /**
         * Same pattern as the outer equals, with canEqual guarding symmetry. Because the nested
         * holder types compare by identity, two items parsed separately from identical JSON are
         * equal only when user, caption, commentInformTreatment, sharingFrictionInfo and
         * musicMetadata are each null on both sides, and both carousel lists are null, empty or
         * hold the same instances.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof MediaItem)) return false;
            final MediaItem other = (MediaItem) o;
            if (!other.canEqual(this)) return false;
            if (this.getTakenAt() != other.getTakenAt()) return false;
            final Object this$pk = this.getPk();
            final Object other$pk = other.getPk();
            if (this$pk == null ? other$pk != null : !this$pk.equals(other$pk)) return false;
            final Object this$id = this.getId();
            final Object other$id = other.getId();
            if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
            // Compared as a full long with !=, so items that differ only in the high 32 bits still
            // count as unequal, even though their hashes may collide.
            if (this.getDeviceTimestamp() != other.getDeviceTimestamp()) return false;
            if (this.getMediaType() != other.getMediaType()) return false;
            final Object this$code = this.getCode();
            final Object other$code = other.getCode();
            if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
            final Object this$clientCacheKey = this.getClientCacheKey();
            final Object other$clientCacheKey = other.getClientCacheKey();
            if (this$clientCacheKey == null ? other$clientCacheKey != null : !this$clientCacheKey.equals(other$clientCacheKey))
                return false;
            if (this.getFilterType() != other.getFilterType()) return false;
            if (this.getUnifiedVideo() != other.getUnifiedVideo()) return false;
            if (this.getCaptionIsEdited() != other.getCaptionIsEdited()) return false;
            if (this.getLikeAndViewCountsDisabled() != other.getLikeAndViewCountsDisabled()) return false;
            final Object this$commercialityStatus = this.getCommercialityStatus();
            final Object other$commercialityStatus = other.getCommercialityStatus();
            if (this$commercialityStatus == null ? other$commercialityStatus != null : !this$commercialityStatus.equals(other$commercialityStatus))
                return false;
            if (this.getPaidPartnership() != other.getPaidPartnership()) return false;
            if (this.getVisualReplyCommenterNoticeEnabled() != other.getVisualReplyCommenterNoticeEnabled()) return false;
            if (this.getOriginalMediaHasVisualReplyMedia() != other.getOriginalMediaHasVisualReplyMedia()) return false;
            if (this.getCommentLikesEnabledFlag() != other.getCommentLikesEnabledFlag()) return false;
            if (this.getCommentThreadingEnabled() != other.getCommentThreadingEnabled()) return false;
            if (this.getHasMoreComments() != other.getHasMoreComments()) return false;
            if (this.getMaxNumVisiblePreviewComments() != other.getMaxNumVisiblePreviewComments()) return false;
            final Object this$previewComments = this.getPreviewComments();
            final Object other$previewComments = other.getPreviewComments();
            if (this$previewComments == null ? other$previewComments != null : !this$previewComments.equals(other$previewComments))
                return false;
            final Object this$comments = this.getComments();
            final Object other$comments = other.getComments();
            if (this$comments == null ? other$comments != null : !this$comments.equals(other$comments)) return false;
            if (this.getCanViewMorePreviewComments() != other.getCanViewMorePreviewComments()) return false;
            if (this.getCommentCount() != other.getCommentCount()) return false;
            if (this.getHideViewAllCommentEntrypoint() != other.getHideViewAllCommentEntrypoint()) return false;
            final Object this$inlineComposerDisplayCondition = this.getInlineComposerDisplayCondition();
            final Object other$inlineComposerDisplayCondition = other.getInlineComposerDisplayCondition();
            if (this$inlineComposerDisplayCondition == null ? other$inlineComposerDisplayCondition != null : !this$inlineComposerDisplayCondition.equals(other$inlineComposerDisplayCondition))
                return false;
            if (this.getCarouselMediaCount() != other.getCarouselMediaCount()) return false;
            final Object this$carouselMedia = this.getCarouselMedia();
            final Object other$carouselMedia = other.getCarouselMedia();
            // List.equals compares CarouselMedia elements with Object.equals, which means by
            // reference.
            if (this$carouselMedia == null ? other$carouselMedia != null : !this$carouselMedia.equals(other$carouselMedia))
                return false;
            if (this.getCanSeeInsightsAsBrand() != other.getCanSeeInsightsAsBrand()) return false;
            final Object this$user = this.getUser();
            final Object other$user = other.getUser();
            // Identity comparison, because User does not override equals.
            if (this$user == null ? other$user != null : !this$user.equals(other$user)) return false;
            if (this.getCanViewerReshare() != other.getCanViewerReshare()) return false;
            if (this.getLikeCount() != other.getLikeCount()) return false;
            if (this.getHasLiked() != other.getHasLiked()) return false;
            if (this.getPhotoOfYou() != other.getPhotoOfYou()) return false;
            if (this.getOrganicProductTaggingEligible() != other.getOrganicProductTaggingEligible()) return false;
            final Object this$caption = this.getCaption();
            final Object other$caption = other.getCaption();
            if (this$caption == null ? other$caption != null : !this$caption.equals(other$caption)) return false;
            final Object this$featuredProductsCta = this.getFeaturedProductsCta();
            final Object other$featuredProductsCta = other.getFeaturedProductsCta();
            if (this$featuredProductsCta == null ? other$featuredProductsCta != null : !this$featuredProductsCta.equals(other$featuredProductsCta))
                return false;
            final Object this$commentInformTreatment = this.getCommentInformTreatment();
            final Object other$commentInformTreatment = other.getCommentInformTreatment();
            if (this$commentInformTreatment == null ? other$commentInformTreatment != null : !this$commentInformTreatment.equals(other$commentInformTreatment))
                return false;
            final Object this$sharingFrictionInfo = this.getSharingFrictionInfo();
            final Object other$sharingFrictionInfo = other.getSharingFrictionInfo();
            if (this$sharingFrictionInfo == null ? other$sharingFrictionInfo != null : !this$sharingFrictionInfo.equals(other$sharingFrictionInfo))
                return false;
            if (this.getCanViewerSave() != other.getCanViewerSave()) return false;
            if (this.getInProfileGrid() != other.getInProfileGrid()) return false;
            if (this.getProfileGridControlEnabled() != other.getProfileGridControlEnabled()) return false;
            final Object this$organicTrackingToken = this.getOrganicTrackingToken();
            final Object other$organicTrackingToken = other.getOrganicTrackingToken();
            if (this$organicTrackingToken == null ? other$organicTrackingToken != null : !this$organicTrackingToken.equals(other$organicTrackingToken))
                return false;
            if (this.getHasSharedToFb() != other.getHasSharedToFb()) return false;
            final Object this$productType = this.getProductType();
            final Object other$productType = other.getProductType();
            if (this$productType == null ? other$productType != null : !this$productType.equals(other$productType))
                return false;
            if (this.getDeletedReason() != other.getDeletedReason()) return false;
            final Object this$integrityReviewDecision = this.getIntegrityReviewDecision();
            final Object other$integrityReviewDecision = other.getIntegrityReviewDecision();
            if (this$integrityReviewDecision == null ? other$integrityReviewDecision != null : !this$integrityReviewDecision.equals(other$integrityReviewDecision))
                return false;
            final Object this$musicMetadata = this.getMusicMetadata();
            final Object other$musicMetadata = other.getMusicMetadata();
            if (this$musicMetadata == null ? other$musicMetadata != null : !this$musicMetadata.equals(other$musicMetadata))
                return false;
            return true;
        }

        public boolean canEqual(final Object other) {
            return other instanceof MediaItem;
        }

        /**
         * Mixes the fields in the same order as equals, using 43 for null references and 79 or 97
         * for booleans. Changing the order changes the hash values but keeps them consistent with
         * equals.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getTakenAt();
            final Object $pk = this.getPk();
            result = result * PRIME + ($pk == null ? 43 : $pk.hashCode());
            final Object $id = this.getId();
            result = result * PRIME + ($id == null ? 43 : $id.hashCode());
            final long $deviceTimestamp = this.getDeviceTimestamp();
            // Folds the long into an int. For example, a value with high word 1 and low word 5
            // becomes 1 xor 5, which is 4.
            result = result * PRIME + (int) ($deviceTimestamp >>> 32 ^ $deviceTimestamp);
            result = result * PRIME + this.getMediaType();
            final Object $code = this.getCode();
            result = result * PRIME + ($code == null ? 43 : $code.hashCode());
            final Object $clientCacheKey = this.getClientCacheKey();
            result = result * PRIME + ($clientCacheKey == null ? 43 : $clientCacheKey.hashCode());
            result = result * PRIME + this.getFilterType();
            result = result * PRIME + (this.getUnifiedVideo() ? 79 : 97);
            result = result * PRIME + (this.getCaptionIsEdited() ? 79 : 97);
            result = result * PRIME + (this.getLikeAndViewCountsDisabled() ? 79 : 97);
            final Object $commercialityStatus = this.getCommercialityStatus();
            result = result * PRIME + ($commercialityStatus == null ? 43 : $commercialityStatus.hashCode());
            result = result * PRIME + (this.getPaidPartnership() ? 79 : 97);
            result = result * PRIME + (this.getVisualReplyCommenterNoticeEnabled() ? 79 : 97);
            result = result * PRIME + (this.getOriginalMediaHasVisualReplyMedia() ? 79 : 97);
            result = result * PRIME + (this.getCommentLikesEnabledFlag() ? 79 : 97);
            result = result * PRIME + (this.getCommentThreadingEnabled() ? 79 : 97);
            result = result * PRIME + (this.getHasMoreComments() ? 79 : 97);
            result = result * PRIME + this.getMaxNumVisiblePreviewComments();
            final Object $previewComments = this.getPreviewComments();
            result = result * PRIME + ($previewComments == null ? 43 : $previewComments.hashCode());
            final Object $comments = this.getComments();
            result = result * PRIME + ($comments == null ? 43 : $comments.hashCode());
            result = result * PRIME + (this.getCanViewMorePreviewComments() ? 79 : 97);
            result = result * PRIME + this.getCommentCount();
            result = result * PRIME + (this.getHideViewAllCommentEntrypoint() ? 79 : 97);
            final Object $inlineComposerDisplayCondition = this.getInlineComposerDisplayCondition();
            result = result * PRIME + ($inlineComposerDisplayCondition == null ? 43 : $inlineComposerDisplayCondition.hashCode());
            result = result * PRIME + this.getCarouselMediaCount();
            final Object $carouselMedia = this.getCarouselMedia();
            result = result * PRIME + ($carouselMedia == null ? 43 : $carouselMedia.hashCode());
            result = result * PRIME + (this.getCanSeeInsightsAsBrand() ? 79 : 97);
            final Object $user = this.getUser();
            // For a non-null user this adds its identity hash, so the result can differ between
            // runs even for the same JSON.
            result = result * PRIME + ($user == null ? 43 : $user.hashCode());
            result = result * PRIME + (this.getCanViewerReshare() ? 79 : 97);
            result = result * PRIME + this.getLikeCount();
            result = result * PRIME + (this.getHasLiked() ? 79 : 97);
            result = result * PRIME + (this.getPhotoOfYou() ? 79 : 97);
            result = result * PRIME + (this.getOrganicProductTaggingEligible() ? 79 : 97);
            final Object $caption = this.getCaption();
            result = result * PRIME + ($caption == null ? 43 : $caption.hashCode());
            final Object $featuredProductsCta = this.getFeaturedProductsCta();
            result = result * PRIME + ($featuredProductsCta == null ? 43 : $featuredProductsCta.hashCode());
            final Object $commentInformTreatment = this.getCommentInformTreatment();
            result = result * PRIME + ($commentInformTreatment == null ? 43 : $commentInformTreatment.hashCode());
            final Object $sharingFrictionInfo = this.getSharingFrictionInfo();
            result = result * PRIME + ($sharingFrictionInfo == null ? 43 : $sharingFrictionInfo.hashCode());
            result = result * PRIME + (this.getCanViewerSave() ? 79 : 97);
            result = result * PRIME + (this.getInProfileGrid() ? 79 : 97);
            // The condition is written inverted, but it still maps true to 79 and false to 97,
            // like the other boolean terms.
            result = result * PRIME + (!this.getProfileGridControlEnabled() ? 97 : 79);
            final Object $organicTrackingToken = this.getOrganicTrackingToken();
            result = result * PRIME + ($organicTrackingToken == null ? 43 : $organicTrackingToken.hashCode());
            result = result * PRIME + this.getHasSharedToFb();
            final Object $productType = this.getProductType();
            result = result * PRIME + ($productType == null ? 43 : $productType.hashCode());
            result = result * PRIME + this.getDeletedReason();
            final Object $integrityReviewDecision = this.getIntegrityReviewDecision();
            result = result * PRIME + ($integrityReviewDecision == null ? 43 : $integrityReviewDecision.hashCode());
            final Object $musicMetadata = this.getMusicMetadata();
            result = result * PRIME + ($musicMetadata == null ? 43 : $musicMetadata.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Nested User, Caption and empty holder objects appear here as Object.toString output,
            // a class name plus a hash, because none of them overrides toString.
            return "PostMediaType8Info.ItemsBean(taken_at=" + this.getTakenAt() + ", pk=" + this.getPk() + ", id=" + this.getId() + ", device_timestamp=" + this.getDeviceTimestamp() + ", media_type=" + this.getMediaType() + ", code=" + this.getCode() + ", client_cache_key=" + this.getClientCacheKey() + ", filter_type=" + this.getFilterType() + ", is_unified_video=" + this.getUnifiedVideo() + ", caption_is_edited=" + this.getCaptionIsEdited() + ", like_and_view_counts_disabled=" + this.getLikeAndViewCountsDisabled() + ", commerciality_status=" + this.getCommercialityStatus() + ", is_paid_partnership=" + this.getPaidPartnership() + ", is_visual_reply_commenter_notice_enabled=" + this.getVisualReplyCommenterNoticeEnabled() + ", original_media_has_visual_reply_media=" + this.getOriginalMediaHasVisualReplyMedia() + ", comment_likes_enabled=" + this.getCommentLikesEnabledFlag() + ", comment_threading_enabled=" + this.getCommentThreadingEnabled() + ", has_more_comments=" + this.getHasMoreComments() + ", max_num_visible_preview_comments=" + this.getMaxNumVisiblePreviewComments() + ", preview_comments=" + this.getPreviewComments() + ", comments=" + this.getComments() + ", can_view_more_preview_comments=" + this.getCanViewMorePreviewComments() + ", comment_count=" + this.getCommentCount() + ", hide_view_all_comment_entrypoint=" + this.getHideViewAllCommentEntrypoint() + ", inline_composer_display_condition=" + this.getInlineComposerDisplayCondition() + ", carousel_media_count=" + this.getCarouselMediaCount() + ", carousel_media=" + this.getCarouselMedia() + ", can_see_insights_as_brand=" + this.getCanSeeInsightsAsBrand() + ", user=" + this.getUser() + ", can_viewer_reshare=" + this.getCanViewerReshare() + ", like_count=" + this.getLikeCount() + ", has_liked=" + this.getHasLiked() + ", photo_of_you=" + this.getPhotoOfYou() + ", is_organic_product_tagging_eligible=" + this.getOrganicProductTaggingEligible() + ", caption=" + this.getCaption() + ", featured_products_cta=" + this.getFeaturedProductsCta() + ", comment_inform_treatment=" + this.getCommentInformTreatment() + ", sharing_friction_info=" + this.getSharingFrictionInfo() + ", can_viewer_save=" + this.getCanViewerSave() + ", is_in_profile_grid=" + this.getInProfileGrid() + ", profile_grid_control_enabled=" + this.getProfileGridControlEnabled() + ", organic_tracking_token=" + this.getOrganicTrackingToken() + ", has_shared_to_fb=" + this.getHasSharedToFb() + ", product_type=" + this.getProductType() + ", deleted_reason=" + this.getDeletedReason() + ", integrity_review_decision=" + this.getIntegrityReviewDecision() + ", music_metadata=" + this.getMusicMetadata() + ")";
        }

        /**
         * The author of the item. username is private and has no setter or constructor parameter,
         * so only reflection such as Gson's can fill it.
         */
        public static class User {
            private String username;

            public String getUsername() {
                return this.username;
            }
        }

        /**
         * Holds only the caption text. It is filled by reflection in the same way as User and
         * compares by identity.
         */
        public static class Caption {
            private String text;


            public String getText() {
                return this.text;
            }

        }

        /**
         * An empty holder: Gson skips every JSON member inside it but still creates an instance
         * when the key holds an object.
         */
        public static class CommentInformTreatment {
        }

        /**
         * An empty holder like CommentInformTreatment. It is non-null whenever the JSON key holds
         * an object, even though nothing in it is kept.
         */
        public static class SharingFrictionInfo {

        }

        /**
         * An empty holder, so music details in the JSON are read past and dropped.
         */
        public static class MusicMetadata {

        }

        /** One file of the carousel. */
        public static class CarouselMedia {
            /**
             * Read by its Java name, which already matches the JSON key.
             */
            public String id;
            /**
             * The explicit key maps image_versions2 onto a field with a different name.
             */
            @SerializedName("image_versions2")
            public PostMediaType2Info.MediaItem.ImageVersions imageVersions;
            /**
             * The explicit key maps video_versions. It stays null when the key is absent.
             */
            @SerializedName("video_versions")
            public List<PostMediaType2Info.MediaItem.VideoVersion> videoVersions;
        }
    }
}
