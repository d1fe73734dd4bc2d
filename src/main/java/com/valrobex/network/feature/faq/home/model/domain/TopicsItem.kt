/*
 * Holds one FAQ topic record whose fields are mostly lists of wrapper objects, and makes it
 * Parcelable by hand. writeToParcel writes every field in declaration order, and the Parcel
 * constructor reads them back in that same order, so the two sequences must stay in lockstep.
 * Nullable list fields get a 0/1 presence flag before their size and elements, and non-null list
 * fields get only the size and elements. The three string lists use Parcel's own string-list
 * encoding, and the private companion helpers perform the other list encodings in both directions.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class TopicsItem(
	val changed: List<Changed>?,
	val content_translation_outdated: List<ContentTranslationOutdated>?,
	val content_translation_source: List<ContentTranslationSource>?,
	val created: List<Created>?,
	val default_langcode: List<DefaultLangcode>?,
	val field_digital_faq: List<FieldDigitalFaq>,
	val field_faq: List<String?>?,
	val field_launchdate: List<FieldLaunchdate>,
	val field_platform: List<FieldPlatform>,
	val field_retiredate: List<FieldRetiredate>,
	val field_topicdescription: List<FieldTopicdescription>,
	val field_topicicon: List<FieldTopicicon>,
	val field_topicname: List<FieldTopicname>,
	val langcode: List<Langcode>?,
	val metatag: Metatag?,
	val moderation_state: List<String?>?,
	val nid: List<Nid>?,
	val path: List<Path>?,
	val promote: List<Promote>?,
	val revision_log: List<String?>?,
	val revision_timestamp: List<RevisionTimestamp>?,
	val revision_translation_affected: List<RevisionTranslationAffected>?,
	val revision_uid: List<RevisionUid>?,
	val status: List<Statu>?,
	val sticky: List<Sticky>?,
	val title: List<Title>?,
	val type: List<Type>?,
	val uid: List<Uid>?,
	val uuid: List<Uuid>?,
	val vid: List<Vid>?

) : Parcelable {
	/**
	 * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
	 * one argument here without the same change there shifts every later read onto the wrong
	 * bytes.
	 */
	constructor(parcel: Parcel) : this(
		readNullableList(parcel, Changed.CREATOR),
		readNullableList(parcel, ContentTranslationOutdated.CREATOR),
		readNullableList(parcel, ContentTranslationSource.CREATOR),
		readNullableList(parcel, Created.CREATOR),
		readNullableList(parcel, DefaultLangcode.CREATOR),
		readList(parcel, FieldDigitalFaq.CREATOR),
		parcel.createStringArrayList(),
		readList(parcel, FieldLaunchdate.CREATOR),
		readList(parcel, FieldPlatform.CREATOR),
		readList(parcel, FieldRetiredate.CREATOR),
		readList(parcel, FieldTopicdescription.CREATOR),
		readList(parcel, FieldTopicicon),
		readList(parcel, FieldTopicname),
		readNullableList(parcel, Langcode),
		if (parcel.readInt() == 0) null else Metatag.CREATOR.createFromParcel(parcel),
		parcel.createStringArrayList(),
		readNullableList(parcel, Nid),
		readNullableList(parcel, Path),
		readNullableList(parcel, Promote),
		parcel.createStringArrayList(),
		readNullableList(parcel, RevisionTimestamp),
		readNullableList(parcel, RevisionTranslationAffected),
		readNullableList(parcel, RevisionUid),
		readNullableList(parcel, Statu),
		readNullableList(parcel, Sticky),
		readNullableList(parcel, Title),
		readNullableList(parcel, Type),
		readNullableList(parcel, Uid),
		readNullableList(parcel, Uuid),
		readNullableList(parcel, Vid)
	) {
	}

	/**
	 * For example, changed = null followed by content_translation_outdated holding two items
	 * writes 0, then 1, 2, item one and item two.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		writeNullableList(parcel, changed, flags)
		writeNullableList(parcel, content_translation_outdated, flags)
		writeNullableList(parcel, content_translation_source, flags)
		writeNullableList(parcel, created, flags)
		writeNullableList(parcel, default_langcode, flags)
		writeList(parcel, field_digital_faq, flags)
		// The string lists go through writeStringList, which records a null list itself, so they
		// carry no separate flag and are read back with createStringArrayList.
		parcel.writeStringList(field_faq)
		writeList(parcel, field_launchdate, flags)
		writeList(parcel, field_platform, flags)
		writeList(parcel, field_retiredate, flags)
		writeList(parcel, field_topicdescription, flags)
		writeList(parcel, field_topicicon, flags)
		writeList(parcel, field_topicname, flags)
		writeNullableList(parcel, langcode, flags)
		// Metatag is a single object, not a list, so it gets the same 0/1 flag and then writes its
		// own fields inline; the constructor checks that flag before calling Metatag.CREATOR.
		if (metatag == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			metatag.writeToParcel(parcel, flags)
		}
		parcel.writeStringList(moderation_state)
		writeNullableList(parcel, nid, flags)
		writeNullableList(parcel, path, flags)
		writeNullableList(parcel, promote, flags)
		parcel.writeStringList(revision_log)
		writeNullableList(parcel, revision_timestamp, flags)
		writeNullableList(parcel, revision_translation_affected, flags)
		writeNullableList(parcel, revision_uid, flags)
		writeNullableList(parcel, status, flags)
		writeNullableList(parcel, sticky, flags)
		writeNullableList(parcel, title, flags)
		writeNullableList(parcel, type, flags)
		writeNullableList(parcel, uid, flags)
		writeNullableList(parcel, uuid, flags)
		writeNullableList(parcel, vid, flags)
	}

	/**
	 * Zero declares that the parcel carries no special objects such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
	 * unmarshalling looks up.
	 */
	companion object CREATOR : Parcelable.Creator<TopicsItem> {
		override fun createFromParcel(parcel: Parcel): TopicsItem {
			return TopicsItem(parcel)
		}

		override fun newArray(size: Int): Array<TopicsItem?> {
			return arrayOfNulls(size)
		}

		// Size followed by each element.
		private fun <T : Parcelable> writeList(parcel: Parcel, list: List<T>, flags: Int) {
			parcel.writeInt(list.size)
			for (item in list) {
				item.writeToParcel(parcel, flags)
			}
		}

		// Presence flag (0 or 1), then the list as in writeList.
		private fun <T : Parcelable> writeNullableList(parcel: Parcel, list: List<T>?, flags: Int) {
			// A null list costs one int (0); an empty list writes 1 then 0, so null and empty stay
			// distinct after a round trip.
			if (list == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				writeList(parcel, list, flags)
			}
		}

		/**
		 * Reads the count written by writeList, then calls the creator that many times in a row,
		 * since elements sit back to back with no separators; a count of 0 yields an empty list.
		 */
		private fun <T> readList(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T> {
			val size = parcel.readInt()
			val list = ArrayList<T>(size)
			var i = 0
			while (i != size) {
				list.add(creator.createFromParcel(parcel))
				i++
			}
			return list
		}

		/**
		 * A flag of 0 gives null; any other value is treated as present and the list follows.
		 */
		private fun <T> readNullableList(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T>? {
			return if (parcel.readInt() == 0) null else readList(parcel, creator)
		}
	}
}
