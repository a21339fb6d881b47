/*
 * Declares a class with no fields, so every instance carries no data.
 */
package com.mj.workerunion.business.order.data.res

class HistoricalSiteRes
