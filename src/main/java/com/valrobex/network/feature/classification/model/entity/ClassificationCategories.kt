/*
 * Holds fixed string constants for classification categories, subcategories and VAS types, grouped
 * by name prefix in one object.
 */
package com.valrobex.network.feature.classification.model.entity

object ClassificationCategories {
    const val CATEGORY_PLANO_FIXOS = "PLANO_FIXOS"
    /**
     * Unlike the other category values, this one separates its words with a space rather than an
     * underscore.
     */
    const val CATEGORY_PLANOS_MOVEIS = "PLANOS MOVEIS"
    const val CATEGORY_APARELHOS = "APARELHOS"
    const val CATEGORY_PLUGINS = "PLUGINS"
    const val CATEGORY_VAS = "VAS"
    const val CATEGORY_PRODUTOS_ENRIQUECIDOS = "PRODUTOS_ENRIQUECIDOS"

    /**
     * Subcategory values are mixed-case strings; several contain spaces, and three contain
     * accented non-ASCII letters, so they must be matched exactly as written.
     */
    const val SUB_CATEGORY_POSPAGO = "Pospago"
    const val SUB_CATEGORY_PREPAGO = "Prepago"
    const val SUB_CATEGORY_SAMSUNG = "Samsung"
    const val SUB_CATEGORY_APPLE = "Apple"
    const val SUB_CATEGORY_MOTOROLA = "Motorola"
    const val SUB_CATEGORY_NOKIA = "Nokia"
    const val SUB_CATEGORY_ZTE = "ZTE"
    const val SUB_CATEGORY_MUSICA = "Musica"
    const val SUB_CATEGORY_VOIP = "Voip"
    const val SUB_CATEGORY_EXPRESS = "Express"
    const val SUB_CATEGORY_TIM_FIXO = "TIM Fixo"
    const val SUB_CATEGORY_BANDA_LARGA = "Banda Larga"
    const val SUB_CATEGORY_PACOTES_DE_DADOS = "Pacotes de Dados"
    const val SUB_CATEGORY_TELEFONE_FIXO = "Telefone Fixo"
    const val SUB_CATEGORY_SMB = "SMB"
    const val SUB_CATEGORY_VIDEO = "Video"
    const val SUB_CATEGORY_REDES_SOCIAIS = "Redes Sociais"
    const val SUB_CATEGORY_PRODUTIVIDADE = "Produtividade"
    const val SUB_CATEGORY_IOT = "IoT"
    const val SUB_CATEGORY_CONTROLE = "Controle"
    const val SUB_CATEGORY_GAMES = "Games"
    const val SUB_CATEGORY_DIVERSAO = "Diversão"
    const val SUB_CATEGORY_FACILIDADES = "Facilidades"
    const val SUB_CATEGORY_SEGURANCA = "Segurança"
    const val SUB_CATEGORY_ESPORTES = "Esportes"
    const val SUB_CATEGORY_EDUCACAO = "Educação"

    /**
     * The two VAS type values, kept apart from the category and subcategory groups by their
     * prefix.
     */
    const val VAS_TYPE_HERO = "Hero"
    const val VAS_TYPE_AVULSO = "Avulso"
}
