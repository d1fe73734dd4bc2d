/*
 * Looks up and replaces EvaluationControlEntity records, which are kept together as one list under
 * the "EvaluationControlEntity" key of ModuleHawk and matched by msisdn. Both methods copy the
 * stored list into a local ArrayList. update then writes the whole edited list back.
 */
package com.valrobex.essential.cache.hawk.evaluationcontrol.repository

import com.valrobex.essential.cache.hawk.evaluationcontrol.entity.EvaluationControlEntity
import com.valrobex.essential.cache.hawk.init.ModuleHawk

/**
 * Classe referente ao repositório do evaluationcontrol, onde qualquer pré-requisito, queries ou verificações serão atribuídos
 */
class EvaluationControlRepository {

    fun getByMsisdn(msisdn : Long) : EvaluationControlEntity? {

        val allItems = ArrayList<EvaluationControlEntity>()

        try {

            if(ModuleHawk.contains("EvaluationControlEntity")){

                allItems.addAll(ModuleHawk.get<ArrayList<EvaluationControlEntity>>("EvaluationControlEntity"))

                // Returns null when the key is absent. When the list holds no match or more than
                // one match, single() throws, the catch absorbs it, and null is returned too.
                return allItems
                        .filter { it.msisdn == msisdn }
                        .single()
            }

        } catch (exception : Exception){
            exception.message
        }

        return null
    }

    fun update(evaluationControlEntity: EvaluationControlEntity) {
        val _local = ArrayList<EvaluationControlEntity>()
        _local.addAll(ModuleHawk.get<ArrayList<EvaluationControlEntity>>("EvaluationControlEntity"))

        // The stored list must hold exactly one record with this msisdn; otherwise single() throws
        // here before anything is deleted.
        val remove = _local.filter { it.msisdn == evaluationControlEntity.msisdn }.single()

        ModuleHawk.delete("EvaluationControlEntity")

        _local.remove(remove)
        _local.add(evaluationControlEntity)

        ModuleHawk.put("EvaluationControlEntity", _local)
    }
}
