/*
 * Holds one loyalty offer in mutable properties with value semantics: equality, hash and string
 * form all use the same eleven properties.
 */
package app.loyalty.model

class BonusLoyaltyItem(
        var title: String?,
        var text: Number?,
        var imageUrl: String?,
        var headerDescription: String?,
        var footerDescription: String,
        var value: Number?,
        var progressValue: Number?,
        var progressCompletedValue: Number?,
        var knowMore: String?,
        var buttonKnowMore: String?,
        var validationFlag: Boolean

) {

    /**
     * Number properties compare by boxed equals, so an Int 5 and a Long 5 in text are unequal
     * though they print alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusLoyaltyItem) return false

        return title == other.title && text == other.text && imageUrl == other.imageUrl &&
                headerDescription == other.headerDescription && footerDescription == other.footerDescription &&
                value == other.value && progressValue == other.progressValue &&
                progressCompletedValue == other.progressCompletedValue && knowMore == other.knowMore &&
                buttonKnowMore == other.buttonKnowMore && validationFlag == other.validationFlag
    }

    /**
     * Folds the properties in equals order: start from the title hash, then multiply by 31 and add
     * the next, with null as 0 and the flag as 1 or 0. Since all properties are var, changing one
     * after storing the item in a hashed collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (headerDescription?.hashCode() ?: 0)
        result = 31 * result + footerDescription.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (progressValue?.hashCode() ?: 0)
        result = 31 * result + (progressCompletedValue?.hashCode() ?: 0)
        result = 31 * result + (knowMore?.hashCode() ?: 0)
        result = 31 * result + (buttonKnowMore?.hashCode() ?: 0)
        result = 31 * result + if (validationFlag) 1 else 0
        return result
    }

    /**
     * Prints under the name BonusLoyalty, not the class name.
     */
    override fun toString(): String {
        return "BonusLoyalty(title=$title, text=$text, imageURL=$imageUrl, " +
                "HeaderDescription=$headerDescription, footerDescription=$footerDescription, " +
                "value=$value, progressValue=$progressValue, progressCompletedValue=$progressCompletedValue, " +
                "knowMore=$knowMore, buttonKnowMore=$buttonKnowMore, validationFlag=$validationFlag)"
    }
}
