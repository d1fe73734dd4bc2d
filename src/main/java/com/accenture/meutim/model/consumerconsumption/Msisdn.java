package com.accenture.meutim.model.consumerconsumption;

/** The consumption answer's msisdn part; nothing reads its fields (written from Data, its one user). */
public class Msisdn {
}
