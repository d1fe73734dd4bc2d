/*
 * Turns a DocumentEntityResponse into a DocumentDomain by building fresh domain lists from its
 * loyalty contracts and its product documents. The public convertDocumentsEntityToDomain calls two
 * private converters, and the loyalty one nests further: contract to documents to files. A null
 * list becomes an empty list, and a null element in the loyalty or file lists still yields a
 * domain object with null fields, so output sizes match input sizes. The object keeps no state
 * between calls.
 */
package com.valrobex.network.feature.documents.model.mapper

import com.valrobex.network.feature.documents.model.domain.DocumentDomain
import com.valrobex.network.feature.documents.model.domain.DocumentLoyaltyDomain
import com.valrobex.network.feature.documents.model.domain.FileDomain
import com.valrobex.network.feature.documents.model.domain.LoyaltyContractsDomain
import com.valrobex.network.feature.documents.model.domain.ProductDocumentDomain
import com.valrobex.network.feature.documents.model.entity.DocumentEntityResponse
import com.valrobex.network.feature.documents.model.entity.DocumentLoyaltys
import com.valrobex.network.feature.documents.model.entity.File
import com.valrobex.network.feature.documents.model.entity.LoyaltyContracts
import com.valrobex.network.feature.documents.model.entity.ProductDocument

object DocumentMapper {

  /**
   * A null entityList gives an empty list; a null element gives an entry with empty files and null
   * description and id, so [null, x] maps to two entries.
   */
  private fun converterDocumentLoyaltyEntityToDomain(entityList: List<DocumentLoyaltys?>?): List<DocumentLoyaltyDomain> {
    return mutableListOf<DocumentLoyaltyDomain>().apply {
      entityList?.forEach {
        add(
          DocumentLoyaltyDomain(
            converterFilesEntityToDomain(it?.files),
            it?.typeDescription,
            it?.typeId
          )
        )
      }
    }
  }

  /**
   * Every File, null or not, becomes one FileDomain holding its href or null.
   */
  private fun converterFilesEntityToDomain(entityList: List<File?>?): List<FileDomain> {
    return mutableListOf<FileDomain>().apply {
      entityList?.forEach {
        add(
          FileDomain(
            it?.href
          )
        )
      }
    }
  }


  /**
   * Never returns null: a null contract still gives a domain object with empty documents and null
   * socialSecNo.
   */
  private fun converterLoyaltyEntityToDomain(loyaltyContracts: LoyaltyContracts?): LoyaltyContractsDomain {
    return LoyaltyContractsDomain(
      converterDocumentLoyaltyEntityToDomain(loyaltyContracts?.documents),
      loyaltyContracts?.socialSecNo
    )
  }

  /**
   * Elements are non-nullable here, so fields are read without safe calls; only the list itself
   * may be null.
   */
  private fun converterProductDocumentsEntityToDomain(entityList: List<ProductDocument>?): List<ProductDocumentDomain> {
    return mutableListOf<ProductDocumentDomain>().apply {
      entityList?.forEach {
        add(
          ProductDocumentDomain(
            it.fieldDocumentName, it.fieldDocumentUrl
          )
        )
      }
    }
  }

  /**
   * Entry point; the response must be non-null, and its two parts are converted independently.
   */
  fun convertDocumentsEntityToDomain(documentEntityResponse: DocumentEntityResponse): DocumentDomain {
    return DocumentDomain(
      converterLoyaltyEntityToDomain(documentEntityResponse.loyaltyContracts),
      converterProductDocumentsEntityToDomain(documentEntityResponse.productDocuments)
    )
  }

}
