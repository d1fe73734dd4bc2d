package com.accenture.meutim.model.consumerconsumption;

/** The consumption answer's customer part; nothing reads its fields (written from Data, its one user). */
public class Customer {
}
