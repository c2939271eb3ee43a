package app.common

/** The result and resource types under the package the ticket actions import (FreeTicketAction, PurchaseTicketAction…). */
typealias Resource<T> = app.resource.Resource<T>
typealias ResourceStatus = app.resource.ResourceStatus
typealias Success<T> = app.result.Success<T>
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ErrorResult<T> = app.result.ErrorResult
