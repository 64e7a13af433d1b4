/*
 * Holds one page of post media: a list of MediaItem records plus a result count, two paging flags
 * and a status string, all kept in public mutable fields with matching getters. Equality, hashing
 * and text output are value based over every field. equals walks the fields in a fixed order and
 * stops at the first mismatch, hashCode folds the same fields with the constant 59, and toString
 * prints them under snake_case labels. MediaItem repeats this pattern for its sixty-four fields.
 * Its nested holder types define no equality of their own, so those parts are compared by object
 * identity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取帖子数据信息
 */
public class PostMediaType2Info {
    /**
     * Compared with List.equals, so two pages are equal only when their items match one by one in
     * the same order; a null list equals only another null list and hashes as 43.
     */
    public List<MediaItem> items;
    /**
     * Stored on its own: nothing in this class derives it from items.size() or checks it against
     * the list, so the two can disagree and equals will still compare each separately.
     */
    public int numResults;
    /**
     * Like the other boolean below, it enters hashCode as 79 when true and 97 when false, not as 1
     * or 0.
     */
    public boolean moreAvailable;
    public boolean autoLoadMoreEnabled;
    /**
     * May be null; equals treats two null statuses as equal and hashCode maps null to 43.
     */
    public String status;

    /**
     * equals, hashCode and toString read every field through these getters rather than directly,
     * so a subclass that overrides a getter changes all three at once.
     */
    public boolean isMoreAvailable() {
        return moreAvailable;
    }


    public String getStatus() {
        return status;
    }

    /**
     * Checks run cheapest-first and return at the first difference: identity, type, the canEqual
     * handshake, then items, numResults, the two flags and finally status.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut; it also makes an instance equal to itself even if its items list
        // contains itself somewhere, avoiding a recursive walk.
        if (o == this)
            return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof PostMediaType2Info))
            return false;
        PostMediaType2Info other = (PostMediaType2Info) o;
        // Asking the other object whether it accepts this one keeps equals symmetric with
        // subclasses: a subclass that overrides canEqual to demand its own type refuses a plain
        // instance, so both a.equals(b) and b.equals(a) come out false instead of only one.
        if (!other.canEqual(this))
            return false;
        List<MediaItem> this$items = getItems(), other$items = other.getItems();
        // Null-safe pattern used for every reference field: when this side is null the fields
        // differ only if the other side is non-null; otherwise the comparison is delegated to the
        // field's own equals.
        if ((this$items == null) ? (other$items != null) : !this$items.equals(other$items))
            return false;
        // Primitive fields are compared with != directly; no tolerance or conversion is involved.
        if (getNumResults() != other.getNumResults())
            return false;
        if (isMoreAvailable() != other.isMoreAvailable())
            return false;
        if (isAutoLoadMoreEnabled() != other.isAutoLoadMoreEnabled())
            return false;
        String this$status = getStatus(), other$status = other.getStatus();
        // The last field's result is returned directly: the double negation turns "fields differ"
        // into false and "fields match" into true.
        return !((this$status == null) ? (other$status != null) : !this$status.equals(other$status));
    }

    public boolean isAutoLoadMoreEnabled() {
        return autoLoadMoreEnabled;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this object's equals and hashCode results.
     */
    public List<MediaItem> getItems() {
        return items;
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds the
     * field's contribution, wrapping on int overflow. Example with every field null, zero or
     * false: 1*59+43=102, 102*59+0=6018, 6018*59+97=355159, 355159*59+97=20954478,
     * 20954478*59+43=1236314245.
     */
    @Override
    public int hashCode() {
        // Multiplying by a fixed odd constant before each addition makes field order matter, so
        // swapping two field values usually gives a different hash.
        int PRIME = 59;
        int result = 1;
        List<MediaItem> $items = getItems();
        // A null reference contributes 43; a non-null list contributes List.hashCode, which
        // depends on every element's hashCode in order.
        result = result * PRIME + (($items == null) ? 43 : $items.hashCode());
        result = result * PRIME + getNumResults();
        // Booleans map to the two constants 79 and 97 so true and false add distinct, non-zero
        // amounts.
        result = result * PRIME + (isMoreAvailable() ? 79 : 97);
        result = result * PRIME + (isAutoLoadMoreEnabled() ? 79 : 97);
        String $status = getStatus();
        return result * PRIME + (($status == null) ? 43 : $status.hashCode());
    }

    /**
     * Part of the equality handshake used by equals; a subclass overriding equals should also
     * override this so that it rejects instances of the base type.
     */
    public boolean canEqual(Object other) {
        return other instanceof PostMediaType2Info;
    }

    @Override
    public String toString() {
        // The labels are snake_case keys, not the Java field names; the items list prints each
        // MediaItem through MediaItem.toString.
        return "PostMediaType2Info(items=" + getItems() + ", num_results=" + getNumResults() + ", more_available=" + isMoreAvailable() + ", auto_load_more_enabled=" + isAutoLoadMoreEnabled() + ", status=" + getStatus() + ")";
    }

    public int getNumResults() {
        return numResults;
    }

    /**
     * Static nested type, so instances hold no reference to an enclosing PostMediaType2Info and
     * can be created or compared on their own. It uses the same public-field, getter, equals,
     * hashCode and toString pattern as the enclosing class.
     */
    public static class MediaItem {

        /**
         * Kept as an int, unlike deviceTimestamp, which is a long; equals compares it first and
         * hashCode adds its raw value.
         */
        public int takenAt;
        /**
         * pk and mediaId are both strings compared by String.equals, so comparison is exact and
         * case-sensitive; toString prints mediaId under the label id.
         */
        public String pk;
        @SerializedName("id")
        public String mediaId;
        /**
         * A long, so hashCode folds its upper and lower 32 bits together before mixing it in,
         * instead of adding it directly.
         */
        @SerializedName("device_timestamp")
        public long deviceTimestamp;
        /**
         * Plain int code with no range check; any value is stored and compared as is.
         */
        public int mediaType;
        public String code;
        public String clientCacheKey;
        public int filterType;
        public boolean isUnifiedVideo;
        public boolean captionIsEdited;
        public boolean likeAndViewCountsDisabled;
        /**
         * One of several free-form string fields that equals compares exactly, with null allowed
         * on both sides.
         */
        public String commercialityStatus;
        public boolean paidPartnership;
        public boolean visualReplyCommenterNoticeEnabled;
        public boolean originalMediaHasVisualReplyMedia;
        public String integrityReviewDecision;
        public boolean commentLikesEnabled;
        public boolean commentThreadingEnabled;
        public boolean hasMoreComments;
        /**
         * Held independently of previewComments; nothing here limits the preview list to this
         * size.
         */
        public int maxNumVisiblePreviewComments;
        public boolean canViewMorePreviewComments;
        public int commentCount;
        public boolean hideViewAllCommentEntrypoint;
        public String inlineComposerDisplayCondition;
        /**
         * ImageVersions declares no equals or hashCode, so two items are equal here only when they
         * share the same ImageVersions instance.
         */
        @SerializedName("image_versions2")
        public ImageVersions imageVersions;
        public int originalWidth;
        public int originalHeight;
        /**
         * User overrides neither equals nor hashCode, so username is never compared; equality
         * needs the very same User object.
         */
        public User user;
        public boolean canViewerReshare;
        public int likeCount;
        public int fbLikeCount;
        public boolean hasLiked;
        /**
         * Raw wildcard lists: their element types are unknown here, and equality relies on each
         * element's own equals.
         */
        public List<?> topLikers;
        public boolean photoOfYou;
        public UserTags usertags;
        public boolean isOrganicProductTaggingEligible;
        public boolean canSeeInsightsAsBrand;
        /**
         * Despite the boolean-style toString label is_dash_eligible, it is an int and is compared
         * and hashed as a number.
         */
        public int dashEligible;
        public int numberOfQualities;
        @SerializedName("video_versions")
        public List<VideoVersion> videoVersions;
        public boolean hasAudio;
        /**
         * A double; equals uses Double.compare and hashCode uses its bit pattern, so NaN equals
         * NaN and 0.0 differs from -0.0.
         */
        public double videoDuration;
        public int viewCount;
        public int playCount;
        public int fbPlayCount;
        public Caption caption;
        /**
         * Typed as Object, so equals and hashCode dispatch to whatever runtime type is stored, or
         * to identity if that type defines none.
         */
        public Object featuredProductsCta;
        public String organicTrackingToken;
        /**
         * An int, although its getter is named like a flag; equals and hashCode treat it as a
         * number.
         */
        public int hasSharedToFb;
        public String productType;
        public int deletedReason;
        public CommentInformTreatment commentInformTreatment;
        /**
         * Read only through getSharingFrictionInfo; equals, hashCode and toString all call that
         * getter.
         */
        public SharingFrictionInfo sharingFrictionInfo;
        public boolean canViewerSave;
        public boolean inProfileGrid;
        public boolean profileGridControlEnabled;
        /**
         * Also typed as Object, with the same runtime-type dependence as featuredProductsCta.
         */
        public Object musicMetadata;
        public ClipsMetadata clipsMetadata;
        public CreativeConfig creativeConfig;
        public MediaCroppingInfo mediaCroppingInfo;
        /**
         * equals compares previewComments before comments; the order only affects how soon a
         * mismatch returns, not the result.
         */
        public List<?> comments;
        public List<?> previewComments;
        /**
         * Compared as an exact string; two items differing only in this text are unequal.
         */
        public String videoDashManifest;
        public String videoCodec;

        public int getMediaType() {
            return mediaType;
        }


        public int getOriginalHeight() {
            return originalHeight;
        }


        /**
         * This getter name is the only accessor for sharingFrictionInfo and is called by equals,
         * hashCode and toString; renaming it means updating all three.
         */
        public SharingFrictionInfo getSharingFrictionInfo() {
            return sharingFrictionInfo;
        }

        /**
         * Returns the stored list, not a copy; changing it alters this item's equality and hash.
         */
        public List<VideoVersion> getVideoVersions() {
            return videoVersions;
        }

        /**
         * Returns an int, not a boolean, matching the field.
         */
        public int getHasSharedToFb() {
            return hasSharedToFb;
        }

        public boolean isInProfileGrid() {
            return inProfileGrid;
        }

        public String getOrganicTrackingToken() {
            return organicTrackingToken;
        }

        public boolean isHasAudio() {
            return hasAudio;
        }

        public boolean isHasMoreComments() {
            return hasMoreComments;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getNumberOfQualities() {
            return numberOfQualities;
        }

        public boolean isPaidPartnership() {
            return paidPartnership;
        }


        public int getOriginalWidth() {
            return originalWidth;
        }

        public ClipsMetadata getClipsMetadata() {
            return clipsMetadata;
        }

        public boolean isProfileGridControlEnabled() {
            return profileGridControlEnabled;
        }

        public boolean isHideViewAllCommentEntrypoint() {
            return hideViewAllCommentEntrypoint;
        }

        public boolean isVisualReplyCommenterNoticeEnabled() {
            return visualReplyCommenterNoticeEnabled;
        }


        public MediaCroppingInfo getMediaCroppingInfo() {
            return mediaCroppingInfo;
        }

        /**
         * Returns the live wildcard list; callers cannot add typed elements through List<?> but
         * can clear or remove them.
         */
        public List<?> getTopLikers() {
            return topLikers;
        }

        public int getFbLikeCount() {
            return fbLikeCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getFilterType() {
            return filterType;
        }


        public List<?> getPreviewComments() {
            return previewComments;
        }

        public int getFbPlayCount() {
            return fbPlayCount;
        }


        public boolean isCanSeeInsightsAsBrand() {
            return canSeeInsightsAsBrand;
        }

        public String getPk() {
            return pk;
        }

        public String getMediaId() {
            return mediaId;
        }

        public boolean isCanViewerReshare() {
            return canViewerReshare;
        }

        public boolean isOriginalMediaHasVisualReplyMedia() {
            return originalMediaHasVisualReplyMedia;
        }

        /**
         * Returns the int flag as stored; a caller testing it as a boolean must choose its own
         * rule for non-zero values.
         */
        public int getDashEligible() {
            return dashEligible;
        }

        public boolean isOrganicProductTaggingEligible() {
            return isOrganicProductTaggingEligible;
        }


        public int getDeletedReason() {
            return deletedReason;
        }

        public boolean isHasLiked() {
            return hasLiked;
        }

        public Object getFeaturedProductsCta() {
            return featuredProductsCta;
        }

        public CommentInformTreatment getCommentInformTreatment() {
            return commentInformTreatment;
        }

        public boolean isCanViewerSave() {
            return canViewerSave;
        }

        /**
         * Returns the raw double; no rounding or unit conversion is applied.
         */
        public double getVideoDuration() {
            return videoDuration;
        }

        public boolean isCaptionIsEdited() {
            return captionIsEdited;
        }

        public String getVideoCodec() {
            return videoCodec;
        }

        public String getVideoDashManifest() {
            return videoDashManifest;
        }

        public boolean isCanViewMorePreviewComments() {
            return canViewMorePreviewComments;
        }


        public Caption getCaption() {
            return caption;
        }

        /**
         * Same shape as the outer equals: identity, type, canEqual, then all sixty-four fields in
         * declaration order, returning false at the first mismatch.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (!(o instanceof MediaItem))
                return false;
            MediaItem other = (MediaItem) o;
            // The canEqual handshake keeps the result symmetric when subclasses override canEqual.
            if (!other.canEqual(this))
                return false;
            // The first field checked; because the comparison short-circuits, items differing here
            // skip all later, costlier list and object comparisons.
            if (getTakenAt() != other.getTakenAt())
                return false;
            String this$pk = getPk(), other$pk = other.getPk();
            // Same null-safe rule as elsewhere: both null counts as a match, one null as a
            // mismatch, otherwise String.equals decides.
            if ((this$pk == null) ? (other$pk != null) : !this$pk.equals(other$pk))
                return false;
            String this$mediaId = getMediaId(), other$mediaId = other.getMediaId();
            if ((this$mediaId == null) ? (other$mediaId != null) : !this$mediaId.equals(other$mediaId))
                return false;
            // Long values are compared exactly with !=.
            if (getDeviceTimestamp() != other.getDeviceTimestamp())
                return false;
            if (getMediaType() != other.getMediaType())
                return false;
            String this$code = getCode(), other$code = other.getCode();
            if ((this$code == null) ? (other$code != null) : !this$code.equals(other$code))
                return false;
            String this$clientCacheKey = getClientCacheKey(), other$clientCacheKey = other.getClientCacheKey();
            if ((this$clientCacheKey == null) ? (other$clientCacheKey != null) : !this$clientCacheKey.equals(other$clientCacheKey))
                return false;
            if (getFilterType() != other.getFilterType())
                return false;
            if (isUnifiedVideo() != other.isUnifiedVideo())
                return false;
            if (isCaptionIsEdited() != other.isCaptionIsEdited())
                return false;
            if (isLikeAndViewCountsDisabled() != other.isLikeAndViewCountsDisabled())
                return false;
            String this$commercialityStatus = getCommercialityStatus(), other$commercialityStatus = other.getCommercialityStatus();
            if ((this$commercialityStatus == null) ? (other$commercialityStatus != null) : !this$commercialityStatus.equals(other$commercialityStatus))
                return false;
            if (isPaidPartnership() != other.isPaidPartnership())
                return false;
            if (isVisualReplyCommenterNoticeEnabled() != other.isVisualReplyCommenterNoticeEnabled())
                return false;
            if (isOriginalMediaHasVisualReplyMedia() != other.isOriginalMediaHasVisualReplyMedia())
                return false;
            if (isCommentLikesEnabled() != other.isCommentLikesEnabled())
                return false;
            if (isCommentThreadingEnabled() != other.isCommentThreadingEnabled())
                return false;
            if (isHasMoreComments() != other.isHasMoreComments())
                return false;
            if (getMaxNumVisiblePreviewComments() != other.getMaxNumVisiblePreviewComments())
                return false;
            List<?> this$previewComments = getPreviewComments(), other$previewComments = other.getPreviewComments();
            // Lists are compared element by element in order; the same elements in a different
            // order make the items unequal.
            if ((this$previewComments == null) ? (other$previewComments != null) : !this$previewComments.equals(other$previewComments))
                return false;
            List<?> this$comments = getComments(), other$comments = other.getComments();
            if ((this$comments == null) ? (other$comments != null) : !this$comments.equals(other$comments))
                return false;
            if (isCanViewMorePreviewComments() != other.isCanViewMorePreviewComments())
                return false;
            if (getCommentCount() != other.getCommentCount())
                return false;
            if (isHideViewAllCommentEntrypoint() != other.isHideViewAllCommentEntrypoint())
                return false;
            String this$inlineComposerDisplayCondition = getInlineComposerDisplayCondition(), other$inlineComposerDisplayCondition = other.getInlineComposerDisplayCondition();
            if ((this$inlineComposerDisplayCondition == null) ? (other$inlineComposerDisplayCondition != null) : !this$inlineComposerDisplayCondition.equals(other$inlineComposerDisplayCondition))
                return false;
            ImageVersions this$imageVersions = getImageVersions(), other$imageVersions = other.getImageVersions();
            // With no equals override in ImageVersions, this falls through to Object.equals, which
            // is a reference comparison.
            if ((this$imageVersions == null) ? (other$imageVersions != null) : !this$imageVersions.equals(other$imageVersions))
                return false;
            if (getOriginalWidth() != other.getOriginalWidth())
                return false;
            if (getOriginalHeight() != other.getOriginalHeight())
                return false;
            User this$user = getUser(), other$user = other.getUser();
            // User.equals is also inherited from Object, so two User objects holding the same
            // username still compare unequal.
            if ((this$user == null) ? (other$user != null) : !this$user.equals(other$user))
                return false;
            if (isCanViewerReshare() != other.isCanViewerReshare())
                return false;
            if (getLikeCount() != other.getLikeCount())
                return false;
            if (getFbLikeCount() != other.getFbLikeCount())
                return false;
            if (isHasLiked() != other.isHasLiked())
                return false;
            List<?> this$topLikers = getTopLikers(), other$topLikers = other.getTopLikers();
            if ((this$topLikers == null) ? (other$topLikers != null) : !this$topLikers.equals(other$topLikers))
                return false;
            if (isPhotoOfYou() != other.isPhotoOfYou())
                return false;
            UserTags this$usertags = getUsertags(), other$usertags = other.getUsertags();
            if ((this$usertags == null) ? (other$usertags != null) : !this$usertags.equals(other$usertags))
                return false;
            if (isOrganicProductTaggingEligible() != other.isOrganicProductTaggingEligible())
                return false;
            if (isCanSeeInsightsAsBrand() != other.isCanSeeInsightsAsBrand())
                return false;
            if (getDashEligible() != other.getDashEligible())
                return false;
            String this$videoDashManifest = getVideoDashManifest(), other$videoDashManifest = other.getVideoDashManifest();
            if ((this$videoDashManifest == null) ? (other$videoDashManifest != null) : !this$videoDashManifest.equals(other$videoDashManifest))
                return false;
            String this$videoCodec = getVideoCodec(), other$videoCodec = other.getVideoCodec();
            if ((this$videoCodec == null) ? (other$videoCodec != null) : !this$videoCodec.equals(other$videoCodec))
                return false;
            if (getNumberOfQualities() != other.getNumberOfQualities())
                return false;
            List<VideoVersion> this$videoVersions = getVideoVersions(), other$videoVersions = other.getVideoVersions();
            if ((this$videoVersions == null) ? (other$videoVersions != null) : !this$videoVersions.equals(other$videoVersions))
                return false;
            if (isHasAudio() != other.isHasAudio())
                return false;
            // Double.compare is used instead of != so that NaN durations count as equal to each
            // other, matching the doubleToLongBits value used in hashCode.
            if (Double.compare(getVideoDuration(), other.getVideoDuration()) != 0)
                return false;
            if (getViewCount() != other.getViewCount())
                return false;
            if (getPlayCount() != other.getPlayCount())
                return false;
            if (getFbPlayCount() != other.getFbPlayCount())
                return false;
            Caption this$caption = getCaption(), other$caption = other.getCaption();
            if ((this$caption == null) ? (other$caption != null) : !this$caption.equals(other$caption))
                return false;
            Object this$featuredProductsCta = getFeaturedProductsCta(), other$featuredProductsCta = other.getFeaturedProductsCta();
            // Equality here depends on the stored object's runtime class, because the field is
            // declared as Object.
            if ((this$featuredProductsCta == null) ? (other$featuredProductsCta != null) : !this$featuredProductsCta.equals(other$featuredProductsCta))
                return false;
            CommentInformTreatment this$commentInformTreatment = getCommentInformTreatment(), other$commentInformTreatment = other.getCommentInformTreatment();
            if ((this$commentInformTreatment == null) ? (other$commentInformTreatment != null) : !this$commentInformTreatment.equals(other$commentInformTreatment))
                return false;
            // Reached through the getSharingFrictionInfo getter; SharingFrictionInfo defines no
            // equals, so this is an identity check.
            SharingFrictionInfo this$sharingFrictionInfo = getSharingFrictionInfo(), other$sharingFrictionInfo = other.getSharingFrictionInfo();
            if ((this$sharingFrictionInfo == null) ? (other$sharingFrictionInfo != null) : !this$sharingFrictionInfo.equals(other$sharingFrictionInfo))
                return false;
            if (isCanViewerSave() != other.isCanViewerSave())
                return false;
            if (isInProfileGrid() != other.isInProfileGrid())
                return false;
            if (isProfileGridControlEnabled() != other.isProfileGridControlEnabled())
                return false;
            String this$organicTrackingToken = getOrganicTrackingToken(), other$organicTrackingToken = other.getOrganicTrackingToken();
            if ((this$organicTrackingToken == null) ? (other$organicTrackingToken != null) : !this$organicTrackingToken.equals(other$organicTrackingToken))
                return false;
            if (getHasSharedToFb() != other.getHasSharedToFb())
                return false;
            String this$productType = getProductType(), other$productType = other.getProductType();
            if ((this$productType == null) ? (other$productType != null) : !this$productType.equals(other$productType))
                return false;
            if (getDeletedReason() != other.getDeletedReason())
                return false;
            String this$integrityReviewDecision = getIntegrityReviewDecision(), other$integrityReviewDecision = other.getIntegrityReviewDecision();
            if ((this$integrityReviewDecision == null) ? (other$integrityReviewDecision != null) : !this$integrityReviewDecision.equals(other$integrityReviewDecision))
                return false;
            Object this$musicMetadata = getMusicMetadata(), other$musicMetadata = other.getMusicMetadata();
            if ((this$musicMetadata == null) ? (other$musicMetadata != null) : !this$musicMetadata.equals(other$musicMetadata))
                return false;
            ClipsMetadata this$clipsMetadata = getClipsMetadata(), other$clipsMetadata = other.getClipsMetadata();
            if ((this$clipsMetadata == null) ? (other$clipsMetadata != null) : !this$clipsMetadata.equals(other$clipsMetadata))
                return false;
            CreativeConfig this$creativeConfig = getCreativeConfig(), other$creativeConfig = other.getCreativeConfig();
            if ((this$creativeConfig == null) ? (other$creativeConfig != null) : !this$creativeConfig.equals(other$creativeConfig))
                return false;
            MediaCroppingInfo this$mediaCroppingInfo = getMediaCroppingInfo(), other$mediaCroppingInfo = other.getMediaCroppingInfo();
            // The final field's comparison is returned directly, true only when the crop info is
            // the same instance or both are null.
            return !((this$mediaCroppingInfo == null) ? (other$mediaCroppingInfo != null) : !this$mediaCroppingInfo.equals(other$mediaCroppingInfo));
        }

        public String getCode() {
            return code;
        }


        /**
         * Mixes every field compared by equals in the same order, so items that are equal always
         * get equal hashes; nested holder types contribute identity hashes.
         */
        @Override
        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            // Primitive ints are added as their raw value after each multiply by 59; overflow
            // simply wraps in int arithmetic.
            result = result * PRIME + getTakenAt();
            String $pk = getPk();
            result = result * PRIME + (($pk == null) ? 43 : $pk.hashCode());
            String $mediaId = getMediaId();
            result = result * PRIME + (($mediaId == null) ? 43 : $mediaId.hashCode());
            long $deviceTimestamp = getDeviceTimestamp();
            // Folds the long into an int: the value shifted right by 32 is XORed with the full
            // value and the low 32 bits are kept. Example: 4294967298 (high word 1, low word 2)
            // gives 1 XOR 4294967298 = 4294967299, whose low 32 bits are 3.
            result = result * PRIME + (int) ($deviceTimestamp >>> 32L ^ $deviceTimestamp);
            result = result * PRIME + getMediaType();
            String $code = getCode();
            result = result * PRIME + (($code == null) ? 43 : $code.hashCode());
            String $clientCacheKey = getClientCacheKey();
            result = result * PRIME + (($clientCacheKey == null) ? 43 : $clientCacheKey.hashCode());
            result = result * PRIME + getFilterType();
            // Booleans contribute 79 when true and 97 when false, as in the outer class.
            result = result * PRIME + (isUnifiedVideo() ? 79 : 97);
            result = result * PRIME + (isCaptionIsEdited() ? 79 : 97);
            result = result * PRIME + (isLikeAndViewCountsDisabled() ? 79 : 97);
            String $commercialityStatus = getCommercialityStatus();
            result = result * PRIME + (($commercialityStatus == null) ? 43 : $commercialityStatus.hashCode());
            result = result * PRIME + (isPaidPartnership() ? 79 : 97);
            result = result * PRIME + (isVisualReplyCommenterNoticeEnabled() ? 79 : 97);
            result = result * PRIME + (isOriginalMediaHasVisualReplyMedia() ? 79 : 97);
            result = result * PRIME + (isCommentLikesEnabled() ? 79 : 97);
            result = result * PRIME + (isCommentThreadingEnabled() ? 79 : 97);
            result = result * PRIME + (isHasMoreComments() ? 79 : 97);
            result = result * PRIME + getMaxNumVisiblePreviewComments();
            List<?> $previewComments = getPreviewComments();
            // A null list contributes 43; otherwise List.hashCode combines its elements' hashes in
            // order.
            result = result * PRIME + (($previewComments == null) ? 43 : $previewComments.hashCode());
            List<?> $comments = getComments();
            result = result * PRIME + (($comments == null) ? 43 : $comments.hashCode());
            result = result * PRIME + (isCanViewMorePreviewComments() ? 79 : 97);
            result = result * PRIME + getCommentCount();
            result = result * PRIME + (isHideViewAllCommentEntrypoint() ? 79 : 97);
            String $inlineComposerDisplayCondition = getInlineComposerDisplayCondition();
            result = result * PRIME + (($inlineComposerDisplayCondition == null) ? 43 : $inlineComposerDisplayCondition.hashCode());
            ImageVersions $imageVersions = getImageVersions();
            // ImageVersions inherits Object.hashCode, so this part of the hash follows object
            // identity and matches the identity-based equals.
            result = result * PRIME + (($imageVersions == null) ? 43 : $imageVersions.hashCode());
            result = result * PRIME + getOriginalWidth();
            result = result * PRIME + getOriginalHeight();
            User $user = getUser();
            result = result * PRIME + (($user == null) ? 43 : $user.hashCode());
            result = result * PRIME + (isCanViewerReshare() ? 79 : 97);
            result = result * PRIME + getLikeCount();
            result = result * PRIME + getFbLikeCount();
            result = result * PRIME + (isHasLiked() ? 79 : 97);
            List<?> $topLikers = getTopLikers();
            result = result * PRIME + (($topLikers == null) ? 43 : $topLikers.hashCode());
            result = result * PRIME + (isPhotoOfYou() ? 79 : 97);
            UserTags $usertags = getUsertags();
            result = result * PRIME + (($usertags == null) ? 43 : $usertags.hashCode());
            result = result * PRIME + (isOrganicProductTaggingEligible() ? 79 : 97);
            result = result * PRIME + (isCanSeeInsightsAsBrand() ? 79 : 97);
            result = result * PRIME + getDashEligible();
            String $videoDashManifest = getVideoDashManifest();
            result = result * PRIME + (($videoDashManifest == null) ? 43 : $videoDashManifest.hashCode());
            String $videoCodec = getVideoCodec();
            result = result * PRIME + (($videoCodec == null) ? 43 : $videoCodec.hashCode());
            result = result * PRIME + getNumberOfQualities();
            List<VideoVersion> $videoVersions = getVideoVersions();
            result = result * PRIME + (($videoVersions == null) ? 43 : $videoVersions.hashCode());
            result = result * PRIME + (isHasAudio() ? 79 : 97);
            // The double is first turned into its IEEE 754 bit pattern, then folded like a long.
            // Example: 1.0 has bits 0x3FF0000000000000; the high word 0x3FF00000 XOR the full
            // value leaves a low word of 0x3FF00000, which is 1072693248.
            long $videoDuration = Double.doubleToLongBits(getVideoDuration());
            result = result * PRIME + (int) ($videoDuration >>> 32L ^ $videoDuration);
            result = result * PRIME + getViewCount();
            result = result * PRIME + getPlayCount();
            result = result * PRIME + getFbPlayCount();
            Caption $caption = getCaption();
            result = result * PRIME + (($caption == null) ? 43 : $caption.hashCode());
            Object $featuredProductsCta = getFeaturedProductsCta();
            // The hash comes from the runtime type of the stored Object, consistent with how
            // equals compares this field.
            result = result * PRIME + (($featuredProductsCta == null) ? 43 : $featuredProductsCta.hashCode());
            CommentInformTreatment $commentInformTreatment = getCommentInformTreatment();
            result = result * PRIME + (($commentInformTreatment == null) ? 43 : $commentInformTreatment.hashCode());
            SharingFrictionInfo $sharingFrictionInfo = getSharingFrictionInfo();
            result = result * PRIME + (($sharingFrictionInfo == null) ? 43 : $sharingFrictionInfo.hashCode());
            result = result * PRIME + (isCanViewerSave() ? 79 : 97);
            result = result * PRIME + (isInProfileGrid() ? 79 : 97);
            result = result * PRIME + (isProfileGridControlEnabled() ? 79 : 97);
            String $organicTrackingToken = getOrganicTrackingToken();
            result = result * PRIME + (($organicTrackingToken == null) ? 43 : $organicTrackingToken.hashCode());
            result = result * PRIME + getHasSharedToFb();
            String $productType = getProductType();
            result = result * PRIME + (($productType == null) ? 43 : $productType.hashCode());
            result = result * PRIME + getDeletedReason();
            String $integrityReviewDecision = getIntegrityReviewDecision();
            result = result * PRIME + (($integrityReviewDecision == null) ? 43 : $integrityReviewDecision.hashCode());
            Object $musicMetadata = getMusicMetadata();
            result = result * PRIME + (($musicMetadata == null) ? 43 : $musicMetadata.hashCode());
            ClipsMetadata $clipsMetadata = getClipsMetadata();
            result = result * PRIME + (($clipsMetadata == null) ? 43 : $clipsMetadata.hashCode());
            CreativeConfig $creativeConfig = getCreativeConfig();
            result = result * PRIME + (($creativeConfig == null) ? 43 : $creativeConfig.hashCode());
            MediaCroppingInfo $mediaCroppingInfo = getMediaCroppingInfo();
            // The final multiply and add is returned directly; the value may be negative after
            // wrapping, which is valid for a hash code.
            return result * PRIME + (($mediaCroppingInfo == null) ? 43 : $mediaCroppingInfo.hashCode());
        }


        public Object getMusicMetadata() {
            return musicMetadata;
        }


        /**
         * A subclass adding its own fields should override this together with equals and hashCode
         * so that mixed comparisons stay symmetric.
         */
        public boolean canEqual(Object other) {
            return other instanceof MediaItem;
        }

        public int getPlayCount() {
            return playCount;
        }

        public boolean isLikeAndViewCountsDisabled() {
            return likeAndViewCountsDisabled;
        }

        public boolean isUnifiedVideo() {
            return isUnifiedVideo;
        }

        public String getProductType() {
            return productType;
        }

        public String getInlineComposerDisplayCondition() {
            return inlineComposerDisplayCondition;
        }

        public String getCommercialityStatus() {
            return commercialityStatus;
        }

        public int getViewCount() {
            return viewCount;
        }

        public boolean isPhotoOfYou() {
            return photoOfYou;
        }

        public long getDeviceTimestamp() {
            return deviceTimestamp;
        }

        public boolean isCommentThreadingEnabled() {
            return commentThreadingEnabled;
        }

        public int getTakenAt() {
            return takenAt;
        }

        @Override
        public String toString() {
            // The label prefix reads PostMediaType2Info.ItemsBean rather than the class name, and
            // some labels differ from the fields: mediaId prints as id, imageVersions as
            // image_versions2, dashEligible as is_dash_eligible. Nested holder objects without
            // toString print in Object's default class-name-and-hash form.
            return "PostMediaType2Info.ItemsBean(taken_at=" + getTakenAt() + ", pk=" + getPk() + ", id=" + getMediaId()
                    + ", device_timestamp=" + getDeviceTimestamp() + ", media_type=" + getMediaType() + ", code="
                    + getCode() + ", client_cache_key=" + getClientCacheKey() + ", filter_type=" + getFilterType()
                    + ", is_unified_video=" + isUnifiedVideo() + ", caption_is_edited=" + isCaptionIsEdited()
                    + ", like_and_view_counts_disabled=" + isLikeAndViewCountsDisabled() + ", commerciality_status="
                    + getCommercialityStatus() + ", is_paid_partnership=" + isPaidPartnership()
                    + ", is_visual_reply_commenter_notice_enabled=" + isVisualReplyCommenterNoticeEnabled()
                    + ", original_media_has_visual_reply_media=" + isOriginalMediaHasVisualReplyMedia()
                    + ", comment_likes_enabled=" + isCommentLikesEnabled() + ", comment_threading_enabled="
                    + isCommentThreadingEnabled() + ", has_more_comments=" + isHasMoreComments()
                    + ", max_num_visible_preview_comments=" + getMaxNumVisiblePreviewComments() + ", preview_comments="
                    + getPreviewComments() + ", comments=" + getComments() + ", can_view_more_preview_comments="
                    + isCanViewMorePreviewComments() + ", comment_count=" + getCommentCount()
                    + ", hide_view_all_comment_entrypoint=" + isHideViewAllCommentEntrypoint()
                    + ", inline_composer_display_condition=" + getInlineComposerDisplayCondition() + ", image_versions2="
                    + getImageVersions() + ", original_width=" + getOriginalWidth() + ", original_height="
                    + getOriginalHeight() + ", user=" + getUser() + ", can_viewer_reshare=" + isCanViewerReshare()
                    + ", like_count=" + getLikeCount() + ", fb_like_count=" + getFbLikeCount() + ", has_liked="
                    + isHasLiked() + ", top_likers=" + getTopLikers() + ", photo_of_you=" + isPhotoOfYou()
                    + ", usertags=" + getUsertags() + ", is_organic_product_tagging_eligible="
                    + isOrganicProductTaggingEligible() + ", can_see_insights_as_brand=" + isCanSeeInsightsAsBrand()
                    + ", is_dash_eligible=" + getDashEligible() + ", video_dash_manifest=" + getVideoDashManifest()
                    + ", video_codec=" + getVideoCodec() + ", number_of_qualities=" + getNumberOfQualities()
                    + ", video_versions=" + getVideoVersions() + ", has_audio=" + isHasAudio() + ", video_duration="
                    + getVideoDuration() + ", view_count=" + getViewCount() + ", play_count=" + getPlayCount()
                    + ", fb_play_count=" + getFbPlayCount() + ", caption=" + getCaption() + ", featured_products_cta="
                    + getFeaturedProductsCta() + ", comment_inform_treatment=" + getCommentInformTreatment()
                    + ", sharing_friction_info=" + getSharingFrictionInfo() + ", can_viewer_save=" + isCanViewerSave()
                    + ", is_in_profile_grid=" + isInProfileGrid() + ", profile_grid_control_enabled="
                    + isProfileGridControlEnabled() + ", organic_tracking_token=" + getOrganicTrackingToken()
                    + ", has_shared_to_fb=" + getHasSharedToFb() + ", product_type=" + getProductType()
                    + ", deleted_reason=" + getDeletedReason() + ", integrity_review_decision="
                    + getIntegrityReviewDecision() + ", music_metadata=" + getMusicMetadata() + ", clips_metadata="
                    + getClipsMetadata() + ", creative_config=" + getCreativeConfig() + ", media_cropping_info="
                    + getMediaCroppingInfo() + ")";
        }


        public ImageVersions getImageVersions() {
            return imageVersions;
        }

        public User getUser() {
            return user;
        }

        public boolean isCommentLikesEnabled() {
            return commentLikesEnabled;
        }

        public String getClientCacheKey() {
            return clientCacheKey;
        }

        public List<?> getComments() {
            return comments;
        }

        public CreativeConfig getCreativeConfig() {
            return creativeConfig;
        }

        public int getMaxNumVisiblePreviewComments() {
            return maxNumVisiblePreviewComments;
        }

        public String getIntegrityReviewDecision() {
            return integrityReviewDecision;
        }

        public UserTags getUsertags() {
            return usertags;
        }

        /**
         * Empty holder types below have no fields and inherit equals, hashCode and toString from
         * Object, so MediaItem compares them by reference and prints them in default form.
         */
        public static class ClipsMetadata {
        }

        public static class MediaCroppingInfo {
        }

        public static class UserTags {
        }

        /**
         * Holds only a private username behind a getter; equals and hashCode are Object's, so the
         * username plays no part in MediaItem equality.
         */
        public static class User {
            private String username;

            public String getUsername() {
                return username;
            }
        }

        public static class ImageVersions {
            public List<VideoVersion> candidates;
        }

        /** One size of a file; image candidates have the same shape. */
        public static class VideoVersion {
            public String url;
        }

        public static class SharingFrictionInfo {
        }

        public static class CommentInformTreatment {
        }

        /**
         * Like User, it exposes its single string only through a getter and inherits
         * identity-based equality, so two captions with the same text are not equal.
         */
        public static class Caption {
            private String text;

            public String getText() {
                return text;
            }
        }

        /**
         * Another empty holder with identity-based equality and hashing; MediaItem includes it
         * last-but-one in both equals and hashCode.
         */
        public static class CreativeConfig {
        }
    }
}
